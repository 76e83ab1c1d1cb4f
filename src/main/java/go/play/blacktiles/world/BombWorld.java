package go.play.blacktiles.world;

import com.badlogic.gdx.graphics.Color;

import go.play.blacktiles.BlackTilesGame;
import go.play.blacktiles.board.ArcadeBoard;
import go.play.blacktiles.board.Board;

/**
 * Same scoring and speed rules as ArcadeWorld, but played on an ArcadeBoard, with its own
 * high-score key and game type id.
 */
public final class BombWorld extends ArcadeWorld {
	
	public BombWorld(BlackTilesGame app) {
		super(app);
	}
	
	@Override
	protected final Board createBoard() {
		return new ArcadeBoard(tileWidth, tileHeight, gap, initialSpeed);
	}

	@Override
	protected final String getHighScoreKey() {
		return "highscore.bomb";
	}

	@Override
	public final Color getColor() {
		return bombColor;
	}
	
	@Override
	public final int getGameTypeId() {
		return GameType.BOMB.ordinal();
	}

	@Override
	public final String getTitle() {
		return "Bomb Mode";
	}

    @Override
    public final int getPatternIndex() {
        return GameType.BOMB.ordinal();
    }

}
