package go.play.blacktiles.lane;

import go.play.blacktiles.tile.TileGroup;
import go.play.blacktiles.tile.TileRow;
import go.play.blacktiles.tile.TypeZeroSingle;

/**
 * Always starts at x 0. The first group is a single type 0 tile.
 */
public final class StartLane extends Lane {
	public StartLane(float initialY) {
		super(0, initialY);
		tiles = new TileGroup[]{
				new TypeZeroSingle(),
				new TileRow(),
				new TileRow(),
				new TileRow()
		};
	}
}
