/*
 * Moves a fixed 480 by 800 box vertically by its velocity each frame and flags it once its top
 * sinks below zero; reset moves it back and clears the flag.
 */
package go.play.blacktiles.lane;

import com.badlogic.gdx.math.Vector2;

public abstract class Scroller {

	protected Vector2 position;
	protected float width;
	protected float height;
	protected Vector2 velocity;
	protected boolean offScreen;

	public Scroller(float y, float velocityY) {
		position = new Vector2(0, y);
		width = 480;
		height = 800;
		velocity = new Vector2(0, velocityY);
		offScreen = false;
	}

	public final void update(float delta) {
		// cpy keeps velocity itself from being scaled by delta.
		position.add(velocity.cpy().scl(delta));
		
		// For example, y at -800 with height 800 gives a top of 0, which is below 0.001, so the
		// lane is off screen; the flag stays set until reset.
		if (position.y + height < 0.001) {
			offScreen = true;
		}
	}

	public final boolean isOffScreen() {
		return offScreen;
	}

	public final void stop() {
		velocity.y = 0;
	}
	
	/**
	 * Moves this scroller to the given y and marks it as on screen again.
	 * @param y
	 */
	public final void reset(float y) {
		position.y = y;
		offScreen = false;
	}

	public final float getTop() {
		return position.y + height;
	}

	public final float getY() {
		return position.y;
	}
}
