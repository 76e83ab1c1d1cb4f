package go.play.blacktiles.lane.random;

import static go.play.framework.screen.util.RandomUtil.nextRandom;

import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.tile.BombRow;
import go.play.blacktiles.tile.TileGroup;
import go.play.blacktiles.tile.TileRow;

/**
 * At most one row becomes a BombRow. A draw of 4 or more leaves all four rows as plain
 * TileRow.
 */
public final class RandomLane extends Lane {
	public RandomLane(float y, float speed) {
		super(y, speed);
		int specialTile = nextRandom(12);
		tiles = new TileGroup[]{
				specialTile == 0 ? new BombRow() : new TileRow(),
				specialTile == 1 ? new BombRow() : new TileRow(),
				specialTile == 2 ? new BombRow() : new TileRow(),
				specialTile == 3 ? new BombRow() : new TileRow()
		};
	}
}
