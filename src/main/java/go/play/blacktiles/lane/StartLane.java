package go.play.blacktiles.lane;

import go.play.blacktiles.tile.TileGroup;
import go.play.blacktiles.tile.TileRow;
import go.play.blacktiles.tile.WhiteSingle;

/**
 * Always starts at y 0. The first group is a single type 0 tile.
 */
public final class StartLane extends Lane {
	public StartLane(float speed) {
		super(0, speed);
		tiles = new TileGroup[]{
				new WhiteSingle(),
				new TileRow(),
				new TileRow(),
				new TileRow()
		};
	}
}
