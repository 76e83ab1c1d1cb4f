/*
 * A lane of four tile rows where a draw of 0 to 3 turns that one row into a TapRow; any other draw
 * leaves all four rows plain.
 */
package go.play.blacktiles.lane.tap;

import static go.play.framework.screen.util.RandomUtil.nextRandom;

import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.tile.TapRow;
import go.play.blacktiles.tile.TileGroup;
import go.play.blacktiles.tile.TileRow;

public final class TapRandomLane extends Lane {
	public TapRandomLane(float y, float speed) {
		super(y, speed);
		// At most one row changes, since each slot compares the draw with a different index.
		int specialTile = nextRandom(8);
		tiles = new TileGroup[]{
				specialTile == 0 ? new TapRow() : new TileRow(),
				specialTile == 1 ? new TapRow() : new TileRow(),
				specialTile == 2 ? new TapRow() : new TileRow(),
				specialTile == 3 ? new TapRow() : new TileRow()
		};
	}
}
