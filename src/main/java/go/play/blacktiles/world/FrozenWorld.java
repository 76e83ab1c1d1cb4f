/*
 * Uses the classic timing and 51-tile finish, played on a FrozenBoard. A tap on an active TapTile
 * plays a sound when music is enabled and deactivates the tile, and does nothing else. Any other
 * tap follows the usual classic play.
 */
package go.play.blacktiles.world;

import go.play.blacktiles.BlackTilesGame;
import go.play.blacktiles.assets.Assets;
import go.play.blacktiles.board.Board;
import go.play.blacktiles.board.FrozenBoard;
import go.play.blacktiles.model.ColorTile;
import go.play.blacktiles.model.TapTile;

public final class FrozenWorld extends ClassicWorld {
	
	public FrozenWorld(BlackTilesGame app) {
		super(app);
	}
	
	@Override
	protected final Board createBoard() {
		return new FrozenBoard(tileWidth, tileHeight, gap, initialSpeed);
	}
	
	@Override
	protected final void playTile(ColorTile tile) {
		// The first tap on an active TapTile leaves the tile count, tile type, state and board
		// position unchanged. The tile must be tapped again before it counts.
		if (tile instanceof TapTile && ((TapTile)tile).isActive()) {
			if (app.musicEnabled) {
				Assets.soundMzy.play();
			}
			((TapTile)tile).deactivate();
		} else {
			// Inactive TapTiles and ordinary tiles get the classic row step, tile counting and
			// finish check.
			super.playTile(tile);
		}
	}

	@Override
	protected final String getHighScoreKey() {
		return "highscore.frozen";
	}
	
	@Override
	public final int getGameTypeId() {
		return GameType.FROZEN.ordinal();
	}

	@Override
	public final String getTitle() {
		return "Frozen Mode";
	}

    @Override
    public final int getPatternIndex() {
        return GameType.FROZEN.ordinal();
    }

}
