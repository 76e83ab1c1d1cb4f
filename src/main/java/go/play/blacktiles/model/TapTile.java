/*
 * A tile created as type 1 that starts active; deactivate clears the flag, and nothing here sets
 * it again.
 */
package go.play.blacktiles.model;

public final class TapTile extends ColorTile {
	boolean active;
	
	public TapTile(int x, int y) {
		super(x, y, 1);
		active = true;
	}
	
	public final boolean isActive() {
		return active;
	}
	
	public final void deactivate() {
		active = false;
	}
}
