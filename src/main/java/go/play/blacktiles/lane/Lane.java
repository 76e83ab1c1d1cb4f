/*
 * A Scroller that holds the tile groups each subclass constructor fills in. A rowHeight of 200
 * times four groups gives the 800 height set by Scroller.
 */
package go.play.blacktiles.lane;

import go.play.blacktiles.tile.TileGroup;

public abstract class Lane extends Scroller {
	protected TileGroup[] tiles;
	float rowHeight;

	public Lane(float y, float speed) {
		super(y, speed);
		rowHeight = 200;
	}
	
	public final void setSpeed(float speed) {
		velocity.y = speed;
	}

	/**
	 * Unlike reset, this leaves the off-screen flag as it is.
	 */
	public final void setPositions(float newY, float speed) {
		position.y = newY;
		velocity.y = speed;
	}

	public final TileGroup[] getTiles() {
		return tiles;
	}

}
