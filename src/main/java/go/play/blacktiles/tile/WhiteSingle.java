/*
 * One-tile group of type 0, placed first in every start lane.
 */
package go.play.blacktiles.tile;

/**
 * Group of one type 0 tile, drawn as DEFAULT_COLORS[0], which is WHITE.
 */
public final class WhiteSingle extends SingleTileGroup {
	@Override
	protected final int getType() {
		return 0;
	}

}
