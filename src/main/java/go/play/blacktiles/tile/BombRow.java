/*
 * Row whose special tile, in the column chosen by nextRandom(4), gets type 3; tapping that tile
 * fails the run in a bomb world.
 */
package go.play.blacktiles.tile;

import static go.play.framework.screen.util.RandomUtil.nextRandom;

/**
 * Row whose one chosen tile has type 3 rather than 1. Type 3 is not counted by isSpecial and is
 * drawn as DEFAULT_COLORS[3], which is RED.
 */
public final class BombRow extends TileRow {
	public BombRow() {
		super(nextRandom(4));
	}
	
	@Override
	protected final int getType() {
		return 3;
	}
}
