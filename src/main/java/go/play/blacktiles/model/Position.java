/*
 * Integer grid coordinates fixed at construction, with read-only access.
 */
package go.play.blacktiles.model;

public class Position {
	private int x;
	private int y;
	
	public Position(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public final int getX() {
		return x;
	}
	
	public final int getY() {
		return y;
	}
}
