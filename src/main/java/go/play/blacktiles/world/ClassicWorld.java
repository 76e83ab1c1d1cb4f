package go.play.blacktiles.world;

import go.play.blacktiles.BlackTilesGame;
import go.play.blacktiles.model.ColorTile;

public class ClassicWorld extends GameWorld {

	public ClassicWorld(BlackTilesGame app) {
		super(app);
	}

	// Seconds played, summed as a float so no frame's fraction of a millisecond is lost
	private float playedTime;

	// Classic mode counts the elapsed time in milliseconds as its score
	@Override
	public final void updateRunning(float delta) {
		super.updateRunning(delta);
		playedTime += delta;
		score = Math.round(1000 * playedTime);
	}
	
	@Override
	protected void playTile(ColorTile tile) {
		super.playTile(tile);
		// (tileHeight + gap) / |speed| is the time in which the board moves one row, so this steps
		// it down one row per tile.
		board.update((tileHeight+gap)*1f/Math.abs(board.getSpeed()));
		// The run ends on tile 51; the board pauses four tiles earlier, at tile 47.
		if (tileCount == 51) {
			super.endGame();
		} else if (tileCount + 4 == 51) {
			board.pause();
		}
	}

	@Override
	public final void restart() {
		playedTime = 0;
		super.restart();
	}

	@Override
	protected String getHighScoreKey() {
		return "highscore.classic";
	}

	@Override
	public final String getScoreText() {
		return score == 0 ? "0.000\"" : String.format("%.3f\"", score * 1f / 1000);
	}

	@Override
	public final String getBestText() {
		return highScore == 0 ? "------" : String.format("%.3f\"", highScore * 1f / 1000);
	}

	@Override
	public int getGameTypeId() {
		return GameType.CLASSIC.ordinal();
	}

	@Override
	public String getTitle() {
		return "Classic Mode";
	}

    @Override
    public int getPatternIndex() {
        return GameType.CLASSIC.ordinal();
    }

	@Override
	public final String getTimerText() {
		return getScoreText();
	}
	
	@Override
	public final boolean isNewBest() {
		// Lower times are better; 0 means no best yet.
		return isAlive() && (highScore == 0 || score < highScore);
	}

}
