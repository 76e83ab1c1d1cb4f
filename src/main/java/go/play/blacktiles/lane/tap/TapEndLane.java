package go.play.blacktiles.lane.tap;

import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.tile.TapRow;
import go.play.blacktiles.tile.TileGroup;
import go.play.blacktiles.tile.TileRow;
import go.play.blacktiles.tile.TypeZeroSingle;

/**
 * Starts at x 0. The last group is always a TapRow.
 */
public final class TapEndLane extends Lane {
	public TapEndLane(float initialY) {
		super(0, initialY);
		tiles = new TileGroup[]{
				new TypeZeroSingle(),
				new TileRow(),
				new TileRow(),
				new TapRow()
		};
	}
}
