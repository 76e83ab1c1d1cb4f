package go.play.framework;

/**
 * Requests the game makes of the platform hosting it: leaderboards, sharing, rating, ads and the store.
 */
public interface GameHost {

   public String getAppName();

   public void showLeaderboard(int gameTypeId);

   public void recordScore(int gameTypeId, long score);

   public void share(String message);

   public void setBannerVisible(boolean visible);

   public void rate();

   public void showInterstitial(String event);

   public void showMoreGames();

   public void showAllLeaderboards();
}
