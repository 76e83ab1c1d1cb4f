/*
 * Holds the tile array and column that subclass constructors fill in; getTileCount is the array
 * length.
 */
package go.play.blacktiles.tile;

import go.play.blacktiles.model.ColorTile;

public abstract class TileGroup {
	protected ColorTile[] tiles;
	protected int column;

	public final ColorTile[] getTiles() {
		return tiles;
	}
	
	public final int getTileCount() {
		return tiles.length;
	}
}
