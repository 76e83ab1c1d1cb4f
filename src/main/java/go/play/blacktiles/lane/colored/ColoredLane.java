/*
 * A lane of four ColoredRow groups, so each row's special tile carries an accent colour drawn for
 * that row.
 */
package go.play.blacktiles.lane.colored;

import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.tile.ColoredRow;
import go.play.blacktiles.tile.TileGroup;

public final class ColoredLane extends Lane {
	public ColoredLane(float y, float speed) {
		super(y, speed);
		tiles = new TileGroup[]{ 
				new ColoredRow(), 
				new ColoredRow(),
				new ColoredRow(), 
				new ColoredRow() 
				};
	}
}
