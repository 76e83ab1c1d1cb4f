package go.play.blacktiles.world;

import go.play.blacktiles.BlackTilesGame;
import go.play.blacktiles.board.Board;
import go.play.blacktiles.board.ColorBoard;

/**
 * Classic timing, 51-tile finish and best-time rule, played on a ColorBoard with its own key and
 * game type id.
 */
public final class ColorWorld extends ClassicWorld {
	
	public ColorWorld(BlackTilesGame app) {
		super(app);
	}
	
	@Override
	protected final Board createBoard() {
		return new ColorBoard(tileWidth, tileHeight, gap, initialSpeed);
	}

	@Override
	protected final String getHighScoreKey() {
		return "highscore.color";
	}
	
	@Override
	public final int getGameTypeId() {
		return GameType.COLOR.ordinal();
	}

	@Override
	public final String getTitle() {
		return "Color Mode";
	}

    @Override
    public final int getPatternIndex() {
        return GameType.COLOR.ordinal();
    }
    
}
