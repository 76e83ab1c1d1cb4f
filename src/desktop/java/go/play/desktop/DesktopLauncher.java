/*
 * Runs the game in a desktop window through libGDX's LWJGL backend, with a GameHost that only
 * prints each platform request (leaderboards, scores, sharing, banners, interstitials, rating) to
 * standard output. main fills in a window configuration and hands it, with the game, to
 * LwjglApplication, which then drives the game's lifecycle.
 */
package go.play.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import go.play.blacktiles.BlackTilesGame;
import go.play.framework.GameHost;

/**
 * Plays the game on libGDX's desktop backend, which stands in for the Android GL device. Assets
 * are read from the working directory, src/main/assets.
 */
public final class DesktopLauncher {

    /** Stand-in for the Android platform services: prints each request it gets. */
    static final class PrintingHost implements GameHost {
        /**
         * Returns the same name that is used as the window title below.
         */
        @Override public String getAppName() { return "Black Tiles"; }
        @Override public void showLeaderboard(int level) { System.out.println("showLeaderboard(" + level + ")"); }
        @Override public void recordScore(int level, long score) { System.out.println("recordScore(" + level + ", " + score + ")"); }
        @Override public void share(String message) { System.out.println("share(" + message + ")"); }
        @Override public void setBannerVisible(boolean visible) { System.out.println("setBannerVisible(" + visible + ")"); }
        @Override public void rate() { System.out.println("rate()"); }
        @Override public void showInterstitial(String event) { System.out.println("showInterstitial(" + event + ")"); }
        @Override public void showMoreGames() { System.out.println("showMoreGames()"); }
        @Override public void showAllLeaderboards() { System.out.println("showAllLeaderboards()"); }
    }

    public static void main(String[] args) {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.title = "Black Tiles";
        // 480 by 800 is the world size that WorldScreen's camera covers, so the window starts at
        // one pixel per world unit.
        config.width = 480;
        config.height = 800;
        config.useGL20 = true;
        // Leaving the game ends the run normally, with exit code 0.
        config.forceExit = false;
        new LwjglApplication(new BlackTilesGame(new PrintingHost()), config);
    }
}
