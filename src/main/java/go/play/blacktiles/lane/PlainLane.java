/*
 * A lane of four ordinary tile rows, each placing its one special tile at a randomly drawn index.
 */
package go.play.blacktiles.lane;

import go.play.blacktiles.tile.TileGroup;
import go.play.blacktiles.tile.TileRow;

public final class PlainLane extends Lane {
	public PlainLane(float y, float speed) {	
		super(y, speed);
		tiles = new TileGroup[]{
				new TileRow(),
				new TileRow(),
				new TileRow(),
				new TileRow(),
		};
	}
}
