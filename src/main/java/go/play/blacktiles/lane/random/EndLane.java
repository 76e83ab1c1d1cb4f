package go.play.blacktiles.lane.random;

import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.tile.TileGroup;
import go.play.blacktiles.tile.TileRow;
import go.play.blacktiles.tile.TypeThreeRow;
import go.play.blacktiles.tile.TypeZeroSingle;

/**
 * Fixed layout: a single type 0 tile, two random rows, then a TypeThreeRow last.
 */
public final class EndLane extends Lane {
	public EndLane(float initialY) {
		super(0, initialY);
		tiles = new TileGroup[]{
				new TypeZeroSingle(),
				new TileRow(),
				new TileRow(),
				new TypeThreeRow()
		};
	}
}
