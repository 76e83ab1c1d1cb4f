/*
 * A row with one labelled tile per entry of labels, where the tile at specialTile is marked type
 * 1.
 */
package go.play.blacktiles.tile;

import go.play.blacktiles.model.ColorTile;
import go.play.blacktiles.model.LabeledTile;

public final class LabeledRow extends TileRow {

	public LabeledRow(int column, String[] labels, int specialTile) {
		super(column, labels.length, specialTile);
		// The cast holds because the override below builds LabeledTile elements; an empty labels
		// array leaves zero tiles.
		LabeledTile[] lTiles = (LabeledTile[]) getTiles();
		for (int i = 0; i < lTiles.length; i++) {
			lTiles[i].setLabel(labels[i]);
		}
	}
	
	@Override
	protected final ColorTile[] createTiles(int tileCount, int specialTile) {
		LabeledTile[] tiles = new LabeledTile[tileCount];
		for (int i = 0; i < tileCount; i++) {
			tiles[i] = new LabeledTile(column, i, specialTile == i ? 1 : 0, "");
		}
		return tiles;
	}
}
