/*
 * A four-tile row at column 0 whose special tile gets an accent colour.
 */
package go.play.blacktiles.tile;

import static go.play.framework.screen.util.RandomUtil.nextRandom;

import com.badlogic.gdx.graphics.Color;
import go.play.blacktiles.model.ColorTile;

public final class ColoredRow extends TileRow {
	public ColoredRow() {
		super(nextRandom(4));
	}
	
	@Override
	protected final Color getColor() {
		return ColorTile.ACCENT_COLORS[nextRandom(ColorTile.ACCENT_COLORS.length)];
	}
}
