package go.play.framework;

/**
 * Requests the game makes of the platform hosting it: scores, messages, muting and game lifecycle.
 */
public interface GameHost {

   public String getLabel();

   public void setLevel(int i);

   public void recordScore(int gameTypeId, long score);

   public void showMessage(String message);

   public void setMuted(boolean muted);

   public void startGame();

   public void saveHighscore(String string);

   public void stopGame();

   public void finish();
}
