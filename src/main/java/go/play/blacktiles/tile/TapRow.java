/*
 * A four-tile row whose special tile, at a randomly drawn index, is an active TapTile.
 */
package go.play.blacktiles.tile;

import static go.play.framework.screen.util.RandomUtil.nextRandom;

import go.play.blacktiles.model.ColorTile;
import go.play.blacktiles.model.TapTile;

public final class TapRow extends TileRow {
	public TapRow() {
		super(nextRandom(4));
	}
	
	@Override
	protected final ColorTile createTile(int c, int r) {
		return new TapTile(c, r);
	}
}
