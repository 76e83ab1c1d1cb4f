/*
 * A grid tile with a type and an optional colour of its own. Both colour getters index
 * DEFAULT_COLORS by type, so type must be 0 to 5. They swap in an accent or the tile's own colour
 * only for the special types.
 */
package go.play.blacktiles.model;

import com.badlogic.gdx.graphics.Color;

public class ColorTile extends Position {
	public static final Color RED = Color.valueOf("fb3e38");
	public static final Color GOLD = Color.valueOf("deb231");
	public static final Color OLIVE = Color.valueOf("ada790");
	public static final Color GREEN = Color.valueOf("59e370");
	public static final Color BLUE = Color.valueOf("2e86ac");
	public static final Color BLACK = Color.BLACK;
	public static final Color PURPLE = Color.valueOf("a17bc9");
	public static final Color TEAL = Color.valueOf("026585");
	public static final Color[] DEFAULT_COLORS = { Color.WHITE, Color.BLACK,
			Color.GRAY, RED, GREEN, TEAL
		 };
	public static final Color[] ACCENT_COLORS = { 
			Color.valueOf("ffbb33"), Color.valueOf("fdd000"), Color.valueOf("99cc00"), Color.valueOf("33b5e5"), Color.valueOf("aa66cc") };
	/**
	 * Indexed by the chosen tile colour for uncolored type 1 tiles. Index 0 maps to BLACK, and the
	 * index has to be between 0 and 5.
	 */
	public static final Color[] BLACK_ACCENT_COLORS = { Color.BLACK,
			Color.valueOf("ffbb33"), Color.valueOf("fdd000"), Color.valueOf("99cc00"), Color.valueOf("33b5e5"), Color.valueOf("aa66cc") };
	/**
	 * Type 1 is the special kind, and the type also picks the DEFAULT_COLORS entry.
	 */
	private int type;
	/**
	 * Null means the tile has no colour of its own, so the tileColor argument chooses the accent
	 * instead.
	 */
	private Color color;

	public ColorTile(int x, int y, int type) {
		this(x, y, type, null);
	}

	public ColorTile(int x, int y, int type, Color col) {
		super(x, y);
		this.type = type;
		this.color = col;
	}

	public final void setType(int t) {
		type = t;
	}

	/**
	 * tileColor is read only when color is null and type is 1.
	 */
	public final Color getColor(int tileColor) {
		if (color == null) {
			// For example, an uncolored type 1 tile with tile colour 2 gives the second accent, and
			// type 0 gives WHITE.
			return type == 1 ? BLACK_ACCENT_COLORS[tileColor] : DEFAULT_COLORS[type];
		} else {
			return type == 1 ? color : DEFAULT_COLORS[type];
		}
	}
	
	/**
	 * Works like getColor except that type 2 is treated like type 1. For example, a type 2 tile
	 * with its own colour shows that colour here but GRAY from getColor.
	 */
	public final Color getDisplayColor(int tileColor) {
		if (color == null) {
			return type == 1 || type == 2 ? BLACK_ACCENT_COLORS[tileColor] : DEFAULT_COLORS[type];
		} else {
			return type == 1  || type == 2 ? color : DEFAULT_COLORS[type];
		}
	}

	public final int getType() {
		return type;
	}

	public final boolean isSpecial() {
		return type == 1;
	}
}
