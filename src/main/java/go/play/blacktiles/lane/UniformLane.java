package go.play.blacktiles.lane;

import go.play.blacktiles.tile.TileGroup;
import go.play.blacktiles.tile.TypeFourSingle;

/**
 * Every group is a single type 4 tile.
 */
public final class UniformLane extends Lane {
	public UniformLane(float initialX, float initialY) {	
		super(initialX, initialY);
		tiles = new TileGroup[]{
				new TypeFourSingle(),
				new TypeFourSingle(),
				new TypeFourSingle(),
				new TypeFourSingle(),
		};
	}
}
