package go.play.android;

import go.play.framework.GameHost;

/**
 * Maps each GameHost callback onto a plugin call. setMuted, startGame, saveHighscore and stopGame
 * drive ads, rating and the store, not sound or game flow.
 */
public final class PlatformServices implements GameHost {

    // returns the game name
    @Override
    public final String getLabel() {
        return MainActivity.appName;
    }

    // shows the leaderboard of the given level
    @Override
    public final void setLevel(int level) {
        // check if Google Play Service available
        if(!MainActivity.socialPlugin.isAvailable()) {
            MainActivity.socialPlugin.showToast("Ranking is not available for no Google Play Services found!");
            return;
        }

        // check if user is signing
        if(!MainActivity.socialPlugin.isSinedIn()) {
            // prompt user to sign in Google Play
            MainActivity.socialPlugin.signIn();
            return;
        }

        // show the leader board of specified level
        MainActivity.socialPlugin.showLeaderboard(MainActivity.leaderboardIds[level]);
    }

    // submits a score to the leaderboard of the given level
    @Override
    public final void recordScore(int level, long score) {
        // update level score on Google Play
        MainActivity.socialPlugin.submitScore(MainActivity.leaderboardIds[level], score);
    }

    // shares the message together with a link to the game on Google Play
    @Override
    public final void showMessage(String message) {
        // share 2 social
        final String title = MainActivity.appName + " - Play Now!";
        // The store link is appended directly, with no separator added here.
        message += "Play "+ MainActivity.appName + " on Google Play: "+MainActivity.storeUrl;
        MainActivity.socialPlugin.share2Social(title, message);
    }

    // shows the banner ad when true, hides it otherwise
    @Override
    public final void setMuted(boolean muted) {
        if(muted)
            MainActivity.adPlugin.showBanner();
        else
            MainActivity.adPlugin.hideBanner();
    }

    @Override
    public final void startGame() {
        // show rate
        MainActivity.socialPlugin.rate();
    }

    @Override
    public final void saveHighscore(String message) {
        // show interstitial
        MainActivity.adPlugin.showInterstitial(message);
    }

    @Override
    public final void stopGame() {
        // view more apps
        MainActivity.socialPlugin.viewPublisherAllAppsInMarket("Example Publisher");
    }

    /**
     * Same checks as setLevel, but opens every leaderboard instead of one.
     */
    @Override
    public final void finish() {
        // check if Google Play Service available
        if(!MainActivity.socialPlugin.isAvailable()) {
            MainActivity.socialPlugin.showToast("Ranking is not available for no Google Play Services found!");
            return;
        }

        // check if user is signing
        if(!MainActivity.socialPlugin.isSinedIn()) {
            // prompt user to sign in Google Play
            MainActivity.socialPlugin.signIn();
            return;
        }

        // show all leaderboards
        MainActivity.socialPlugin.showAllLeaderboards();
    }

}
