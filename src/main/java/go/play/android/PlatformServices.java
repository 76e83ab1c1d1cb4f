package go.play.android;

import go.play.framework.GameHost;

/**
 * Maps each GameHost request onto a plugin call.
 */
public final class PlatformServices implements GameHost {

    // returns the game name
    @Override
    public final String getAppName() {
        return MainActivity.appName;
    }

    // shows the leaderboard of the given level
    @Override
    public final void showLeaderboard(int level) {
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
    public final void share(String message) {
        // share 2 social
        final String title = MainActivity.appName + " - Play Now!";
        // The store link is appended directly, with no separator added here.
        message += "Play "+ MainActivity.appName + " on Google Play: "+MainActivity.storeUrl;
        MainActivity.socialPlugin.share2Social(title, message);
    }

    // shows the banner ad when true, hides it otherwise
    @Override
    public final void setBannerVisible(boolean visible) {
        if(visible)
            MainActivity.adPlugin.showBanner();
        else
            MainActivity.adPlugin.hideBanner();
    }

    @Override
    public final void rate() {
        // show rate
        MainActivity.socialPlugin.rate();
    }

    @Override
    public final void showInterstitial(String event) {
        // show interstitial
        MainActivity.adPlugin.showInterstitial(event);
    }

    @Override
    public final void showMoreGames() {
        // view more apps
        MainActivity.socialPlugin.viewPublisherAllAppsInMarket("Example Publisher");
    }

    /**
     * Same checks as showLeaderboard, but opens every leaderboard instead of one.
     */
    @Override
    public final void showAllLeaderboards() {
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
