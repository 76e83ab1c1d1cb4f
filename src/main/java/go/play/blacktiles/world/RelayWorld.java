/*
 * Runs relay mode, scored by tiles played over a series of 10-second cycles. While RUNNING, each
 * frame adds to the cycle's clock. Once the clock passes 10000 ms, more than 50 tiles in the cycle
 * starts a new cycle, and anything less ends the game. Each tap steps the board down one row, as
 * in classic mode.
 */
package go.play.blacktiles.world;

import com.badlogic.gdx.graphics.Color;

import go.play.blacktiles.BlackTilesGame;
import go.play.blacktiles.model.ColorTile;

public final class RelayWorld extends GameWorld {
	
	/**
	 * Milliseconds into the current cycle, rounded from cycleTime.
	 */
	private long timer = 0;
	// Seconds into the cycle, summed as a float so no frame's fraction of a millisecond is lost
	private float cycleTime = 0;
	private long cycles = 0;
	private long tilesInCycle = 0; // determine this play is failed
	
	public RelayWorld(BlackTilesGame app) {
		super(app);
	}
	
	@Override
	public final void updateRunning(float delta) {
		super.updateRunning(delta);
		cycleTime += delta;
		timer = Math.round(1000 * cycleTime);
		// At 10001 ms with 51 tiles in the cycle, both clocks and the cycle's tile count go back
		// to 0. With 50 tiles, the game ends.
		if (timer > 10000) {
			if (tilesInCycle > 50) {
				timer = 0;
				cycleTime = 0;
				cycles++;
				tilesInCycle = 0;
			} else {
    			super.endGame();
    		}
		}
	}
	
	@Override
	protected final void playTile(ColorTile tile) {
		super.playTile(tile);
		score = tileCount;
		board.update((tileHeight+gap)*1f/Math.abs(board.getSpeed()));
		tilesInCycle++;
	}

	@Override
	protected final String getHighScoreKey() {
		return "highscore.relay";
	}

	@Override
	public final String getScoreText() {
		return ""+score;
	}

	@Override
	public final String getBestText() {
		return ""+highScore;
	}

	@Override
	public final Color getColor() {
		return ColorTile.PURPLE;
	}
	
	@Override
	public final int getGameTypeId() {
		return GameType.RELAY.ordinal();
	}

	@Override
	public final String getTitle() {
		return "Relay Mode";
	}

    @Override
    public final int getPatternIndex() {
        return GameType.RELAY.ordinal();
    }

    @Override
	public final String getTimerText() {
		// Counts down the time left in the cycle. A timer of 2345 gives 7655, shown as 7.655";
		// 10000 or more shows 0.000".
		return timer >= 10000 ? "0.000\"" : ((10000 - timer) / 1000) + "." + String.format("%03d", (10000 - timer) % 1000) + "\"";
	}
	
	@Override
	public final void restart() {
		timer = 0;
		cycleTime = 0;
		tilesInCycle = 0;
		cycles = 0;
		// The relay fields are cleared before the base restart resets the board and state.
		super.restart();
	}
}
