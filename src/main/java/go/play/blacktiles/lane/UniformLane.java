/*
 * A lane whose four groups are each a GreenSingle, so each group is one tile instead of a
 * four-tile row.
 */
package go.play.blacktiles.lane;

import go.play.blacktiles.tile.GreenSingle;
import go.play.blacktiles.tile.TileGroup;

public final class UniformLane extends Lane {
	public UniformLane(float y, float speed) {	
		super(y, speed);
		tiles = new TileGroup[]{
				new GreenSingle(),
				new GreenSingle(),
				new GreenSingle(),
				new GreenSingle(),
		};
	}
}
