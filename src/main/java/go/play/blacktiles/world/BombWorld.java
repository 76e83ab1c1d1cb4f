package go.play.blacktiles.world;

import com.badlogic.gdx.graphics.Color;

import go.play.blacktiles.BlackTilesGame;
import go.play.blacktiles.board.Board;
import go.play.blacktiles.board.BombBoard;

/**
 * Same scoring and speed rules as ArcadeWorld, but played on an BombBoard, with its own
 * high-score key and game type id.
 */
public final class BombWorld extends ArcadeWorld {
	
	public BombWorld(BlackTilesGame app) {
		super(app);
	}
	
	@Override
	protected final Board createBoard() {
		return new BombBoard(tileWidth, tileHeight, gap, initialSpeed);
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
