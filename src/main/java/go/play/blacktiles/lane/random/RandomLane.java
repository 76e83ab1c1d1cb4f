package go.play.blacktiles.lane.random;

import static go.play.framework.screen.util.RandomUtil.nextRandom;

import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.tile.TileGroup;
import go.play.blacktiles.tile.TileRow;
import go.play.blacktiles.tile.TypeThreeRow;

/**
 * At most one row becomes a TypeThreeRow. A draw of 4 or more leaves all four rows as plain
 * TileRow.
 */
public final class RandomLane extends Lane {
	public RandomLane(float initialX, float initialY) {
		super(initialX, initialY);
		int specialTile = nextRandom(12);
		tiles = new TileGroup[]{
				specialTile == 0 ? new TypeThreeRow() : new TileRow(),
				specialTile == 1 ? new TypeThreeRow() : new TileRow(),
				specialTile == 2 ? new TypeThreeRow() : new TileRow(),
				specialTile == 3 ? new TypeThreeRow() : new TileRow()
		};
	}
}
