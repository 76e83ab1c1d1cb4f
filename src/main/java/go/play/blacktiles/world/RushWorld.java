/*
 * Runs the timed rush mode, in which the board speeds up steadily the longer a game lasts. The
 * score comes from the current speed, not from tiles played. Each frame sets the board speed and
 * score first, then runs the parent update. Restart clears the rush clock after the parent
 * restart.
 */
package go.play.blacktiles.world;

import com.badlogic.gdx.graphics.Color;

import go.play.blacktiles.BlackTilesGame;

public final class RushWorld extends ArcadeWorld {

   // General status
   float rushTime;

   public RushWorld(BlackTilesGame g) {
      super(g);
   }

   @Override
   public final void updateRunning(float delta) {
      rushTime += delta;
      // Speed starts at -640 and grows by another 640 every 50 seconds; at 25 seconds it is -640 ×
      // 1.5 = -960.
      float speed = -640f * (1 + rushTime / 50);
      board.setSpeed((int) speed);
      // Score is five times the absolute speed, so 3200 at start and 4800 at 25 seconds, shown as
      // 3.200/s and 4.800/s.
      score = (long) (4000 * Math.abs(speed) / 800);
      super.updateRunning(delta);
   }

   @Override protected final String getHighScoreKey() { return "highscore.rush"; }

   @Override public final String getScoreText() { return String.format("%.3f/s", (score * 1F / 1000)); }
   @Override public final String getBestText() { return String.format("%.3f/s", (highScore * 1F / 1000)); }
   @Override public final Color getColor() { return defaultColor; }
   @Override public final String getTitle() { return "Rush Mode"; }
   @Override public final int getPatternIndex() { return GameType.RUSH.ordinal(); }
   @Override public final int getGameTypeId() { return GameType.RUSH.ordinal(); }

   @Override
   public final void restart() {
      super.restart();
      rushTime = 0f;
   }
}
