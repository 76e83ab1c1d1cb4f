/*
 * One-tile group whose tile has type 4, the type that UniformLane groups use.
 */
package go.play.blacktiles.tile;

/**
 * Group of one tile of type 4, shown as DEFAULT_COLORS[4], which is GREEN.
 */
public final class GreenSingle extends SingleTileGroup {
	@Override
	protected final int getType() {
		return 4;
	}
}
