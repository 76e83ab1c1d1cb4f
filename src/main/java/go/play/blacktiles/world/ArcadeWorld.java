/*
 * Runs arcade mode, in which the board scrolls on its own and speeds up with every tapped tile.
 * The board starts at speed -640. Each frame, updateRunning advances the ClassicBoard with an
 * ArcadeOverListener, which handles a missed tile. Each played tile sets the score to the tile
 * count and raises the board's speed by two.
 */
package go.play.blacktiles.world;

import com.badlogic.gdx.graphics.Color;

import go.play.blacktiles.BlackTilesGame;
import go.play.blacktiles.board.Board;
import go.play.blacktiles.board.ClassicBoard;
import go.play.blacktiles.model.ColorTile;

public class ArcadeWorld extends GameWorld {

	public ArcadeWorld(BlackTilesGame app) {
		// -640 is also what the speed formula in playTile gives at tileCount 0, so the first tap
		// keeps the speed steady.
		super(app, -640);
	}
	
	@Override
	protected Board createBoard() {
		return new ClassicBoard(tileWidth, tileHeight, gap, initialSpeed);
	}

	@Override
	public void updateRunning(float delta) {
		// The base hook does nothing. The cast requires createBoard, in this class and in any
		// subclass, to return a ClassicBoard.
		super.updateRunning(delta);
		((ClassicBoard)board).update(delta, new ArcadeOverListener(this));
	}

	@Override
	protected final void playTile(ColorTile tile) {
		super.playTile(tile);
		// super.playTile has already incremented tileCount, so the first tap scores 1.
		score = tileCount;
		// use the formula which calculate the nth item in arithmetic progression.
		int speed = -640 - tileCount * 2;
		// After the 10th tile, tileCount is 10 and the speed is -660. After the 100th it is -840,
		// and it keeps growing with no cap.
		board.setSpeed(speed);
	}
	
	@Override
	protected String getHighScoreKey() {
		return "highscore.arcade";
	}

	@Override
	public String getScoreText() {
		return ""+score;
	}

	@Override
	public String getBestText() {
		return ""+highScore;
	}

	@Override
	public Color getColor() {
		return arcadeColor;
	}
	
	@Override
	public int getGameTypeId() {
		return GameType.ARCADE.ordinal();
	}

	@Override
	public String getTitle() {
		return "Arcade Mode";
	}

    @Override
    public int getPatternIndex() {
        return GameType.ARCADE.ordinal();
    }

}
