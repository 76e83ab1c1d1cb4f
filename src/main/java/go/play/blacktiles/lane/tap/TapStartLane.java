/*
 * Opening lane of a FrozenBoard at y 0. Its TapRow at index 3 holds a TapTile as its special tile.
 */
package go.play.blacktiles.lane.tap;

import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.tile.TapRow;
import go.play.blacktiles.tile.TileGroup;
import go.play.blacktiles.tile.TileRow;
import go.play.blacktiles.tile.WhiteSingle;

/**
 * Starts at y 0. The last group is always a TapRow.
 */
public final class TapStartLane extends Lane {
	public TapStartLane(float speed) {
		super(0, speed);
		tiles = new TileGroup[]{
				new WhiteSingle(),
				new TileRow(),
				new TileRow(),
				new TapRow()
		};
	}
}
