/*
 * Builds a column of tiles where only the index given by specialTile goes through createTile, and
 * every other tile is a plain type 0 tile. Subclasses change the special tile by overriding
 * createTile, getType, getColor or createTiles.
 */
package go.play.blacktiles.tile;

import static go.play.framework.screen.util.RandomUtil.nextRandom;

import com.badlogic.gdx.graphics.Color;
import go.play.blacktiles.model.ColorTile;

public class TileRow extends TileGroup {
	/**
	 * getSpecialTile indexes with this, so it must be below the tile count.
	 */
	protected int specialIndex;

	public TileRow()
	{
		this(nextRandom(4));
	}

	public TileRow(int specialTile) {
		this(0, 4, specialTile);
	}

	public TileRow(int column, int tileCount, int specialTile) {
		this.specialIndex = specialTile;
		// This must come before createTiles, because the overrides read column.
		this.column = column;
		this.tiles = createTiles(tileCount, specialTile);
	}

	protected int getType() {
		return 1;
	}

	protected ColorTile createTile(int c, int r) {
		return new ColorTile(c, r, getType(), getColor());
	}

	protected Color getColor() {
		return null;
	}

	protected ColorTile[] createTiles(int tileCount, int specialTile) {
		ColorTile[] tiles = new ColorTile[tileCount];
		for (int i = 0; i < tileCount; i++) {
			// For example, specialTile 2 with four tiles gives types 0, 0, 1, 0 at y 0 to 3, all
			// at x equal to column.
			tiles[i] = specialTile == i ? createTile(column, i) : new ColorTile(column, i, 0);
		}
		return tiles;
	}

	public final ColorTile getSpecialTile() {
		return getTiles()[specialIndex];
	}

}
