/*
 * Notified by ClassicBoard.update of each special tile that passed off screen untapped.
 */
package go.play.blacktiles.board;

import go.play.blacktiles.model.ColorTile;

public interface TileListener {
	void onTileMissed(ColorTile tile);
}
