/*
 * Opening lane of a ColorBoard, always placed at y 0 with the given speed: a WhiteSingle at index
 * 0 under three ColoredRows.
 */
package go.play.blacktiles.lane.colored;

import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.tile.ColoredRow;
import go.play.blacktiles.tile.TileGroup;
import go.play.blacktiles.tile.WhiteSingle;

/**
 * Starts at y 0. A single type 0 tile comes first, then three colored rows.
 */
public final class ColoredStartLane extends Lane {
	public ColoredStartLane(float speed) {
		super(0, speed);
		tiles = new TileGroup[]{ 
				new WhiteSingle(), 
				new ColoredRow(),
				new ColoredRow(), 
				new ColoredRow() 
				};
	}
}
