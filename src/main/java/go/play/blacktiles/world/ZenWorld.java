package go.play.blacktiles.world;

import com.badlogic.gdx.graphics.Color;

import go.play.blacktiles.BlackTilesGame;
import go.play.blacktiles.model.ColorTile;

public final class ZenWorld extends GameWorld {

   // Time played in milliseconds; the game ends after 30 seconds
   private long elapsedMs = 0;
   // Time played in seconds, summed as a float so no frame's fraction of a millisecond is lost
   private float playedTime = 0;

   public ZenWorld(BlackTilesGame g) {
      super(g);
   }

   @Override
   public final void updateRunning(float delta) {
      super.updateRunning(delta);
      playedTime += delta;
      elapsedMs = Math.round(1000 * playedTime);
      // Strictly greater, so the game ends only once more than 30 000 ms have passed.
      if (elapsedMs > 30000L) {
         super.endGame();
      }
   }

   @Override
   protected final void playTile(ColorTile t) {
      super.playTile(t);
      score = tileCount;
      // Steps the board down one row: the time in which it moves one row at its speed.
      board.update((tileHeight + gap) * 1F / Math.abs(board.getSpeed()));
   }

   @Override protected final String getHighScoreKey() { return "highscore.zen"; }

   @Override public final String getScoreText() { return score + ""; }
   @Override public final String getBestText() { return highScore + ""; }
   @Override public final Color getColor() { return ColorTile.BLACK; }
   @Override public final String getTitle() { return "Zen Mode"; }
   @Override public final int getPatternIndex() { return GameType.ZEN.ordinal(); }
   @Override public final int getGameTypeId() { return GameType.ZEN.ordinal(); }

   @Override
   public final String getTimerText() {
      // Shows whole seconds and three-digit milliseconds left, e.g. 17655 ms left gives 17.655".
      return elapsedMs >= 30000L ? "0.000\"" :
         (30000L - elapsedMs) / 1000 + "."
         + ((30000L - elapsedMs) % 1000 == 0 ? "000" : String.format("%03d", (30000L - elapsedMs) % 1000))
         + "\"";
   }

   @Override
   public final void restart() {
      elapsedMs = 0;
      playedTime = 0;
      super.restart();
   }
}
