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
        @Override public String getLabel() { return "Black Tiles"; }
        @Override public void setLevel(int level) { System.out.println("setLevel(" + level + "): show leaderboard"); }
        @Override public void recordScore(int level, long score) { System.out.println("recordScore(" + level + ", " + score + ")"); }
        @Override public void showMessage(String message) { System.out.println("showMessage(" + message + "): share"); }
        @Override public void setMuted(boolean muted) { System.out.println("setMuted(" + muted + "): banner " + (muted ? "shown" : "hidden")); }
        @Override public void startGame() { System.out.println("startGame(): rate"); }
        @Override public void saveHighscore(String event) { System.out.println("saveHighscore(" + event + "): interstitial"); }
        @Override public void stopGame() { System.out.println("stopGame(): more games"); }
        @Override public void finish() { System.out.println("finish(): all leaderboards"); }
    }

    public static void main(String[] args) {
        LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
        config.title = "Black Tiles";
        config.width = 480;
        config.height = 800;
        config.useGL20 = true;
        // Leaving the game ends the run normally, with exit code 0.
        config.forceExit = false;
        new LwjglApplication(new BlackTilesGame(new PrintingHost()), config);
    }
}
