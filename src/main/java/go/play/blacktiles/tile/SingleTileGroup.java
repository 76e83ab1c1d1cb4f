/*
 * A group of one tile at 0, 0 whose type the subclass supplies.
 */
package go.play.blacktiles.tile;

import go.play.blacktiles.model.ColorTile;

public abstract class SingleTileGroup extends TileGroup {
	public SingleTileGroup() {
		tiles = new ColorTile[]{ 
				new ColorTile(0, 0, getType()) 
				};
	}
	
	/**
	 * Called from the constructor, so it must not rely on subclass fields.
	 */
	protected abstract int getType();
}
