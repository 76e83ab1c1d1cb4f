/*
 * Base for a game world: it holds a GameState with query helpers, a fixed 480 by 800 size, and an
 * update hook that subclasses override, while subclasses supply isAlive.
 */
package go.play.framework.origin.world;

public abstract class MyWorld {
	public enum GameState {
		READY, RUNNING, WAITOVER, OVER,OVERSCREEN
	}

	/**
	 * Starts null, so every is* check returns false until setState or reset runs.
	 */
	public GameState state;
	/**
	 * Same 480 by 800 size as the WorldRenderer camera.
	 */
	int width = 480;
	int height = 800;

	public final void setState(GameState state) {
		this.state = state;
	}

	public void update(float deltaTime) {
		// Subclasses implement this

	}

	public abstract boolean isAlive();

	public final int getWidth() {
		return width;
	}

	public final int getHeight() {
		return height;
	}

	public final boolean isReady() {
		return state == GameState.READY;
	}

	public final boolean isRunning() {
		return state == GameState.RUNNING;
	}

	public final boolean isOver() {
		return state == GameState.OVER;
	}
	public final boolean isWaitingOver() {
		return state == GameState.WAITOVER;
	}

	public final void reset() {
		this.state = GameState.READY;
	}
}
