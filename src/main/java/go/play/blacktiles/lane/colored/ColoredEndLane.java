package go.play.blacktiles.lane.colored;

import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.tile.ColoredRow;
import go.play.blacktiles.tile.TileGroup;
import go.play.blacktiles.tile.TypeZeroSingle;

/**
 * Starts at x 0. A single type 0 tile comes first, then three colored rows.
 */
public final class ColoredEndLane extends Lane {
	public ColoredEndLane(float initialY) {
		super(0, initialY);
		tiles = new TileGroup[]{ 
				new TypeZeroSingle(), 
				new ColoredRow(),
				new ColoredRow(), 
				new ColoredRow() 
				};
	}
}
