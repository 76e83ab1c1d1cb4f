/*
 * Game entry point that loads saved settings from the "black.tile" preferences, builds the
 * renderer and a classic world, and opens on the mode-select screen. Platform features such as
 * leaderboards go through the GameHost passed in. submitHighScores pushes every saved best score
 * to the host, and SignInHandler calls it once a sign-in succeeds.
 */
package go.play.blacktiles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;

import go.play.blacktiles.screens.GameScreen;
import go.play.blacktiles.screens.ModeSelectScreen;
import go.play.blacktiles.world.ClassicWorld;
import go.play.blacktiles.world.GameWorld;
import go.play.blacktiles.world.WorldRenderer;
import go.play.framework.GameHost;
import go.play.framework.origin.WorldGame;
import go.play.framework.origin.assets.Assets;
import go.play.framework.origin.world.MyWorld;

public final class BlackTilesGame extends WorldGame {

    public GameHost services;

    // shared properties
    public WorldRenderer renderer;

    // shared preferences
    public int soundType = 2;
    public int tileColor;

    public Preferences preferences;


    public BlackTilesGame(GameHost host)
    {
        services = host;
    }

    @Override
    protected final MyWorld createWorld() {
        // Missing keys fall back to the defaults given here: sound on, sound type 2, tile color 0.
        preferences = Gdx.app.getPreferences("black.tile");
        musicEnabled = preferences.getBoolean("tile.sound", true);
        soundType = preferences.getInteger("tile.sound.type", 2);
        tileColor = preferences.getInteger("tile.color", 0);

        // The renderer is created before the world, so it already exists while ClassicWorld is
        // being built.
        renderer = new WorldRenderer();
        return new ClassicWorld(this);
    }

    @Override
    protected final Assets createAssets() {
        return new go.play.blacktiles.assets.Assets(showSplash);
    }

    @Override
    public final Screen createFirstScreen() {
        // show lobby to start the game
        return new ModeSelectScreen(this, new GameScreen(this, world));
    }

    /**
     * The preferences are read again rather than taken from the field.
     */
    public final void submitHighScores() {
        Preferences profile = Gdx.app.getPreferences("black.tile");
        // A missing key reads as 0, so modes that have never been played are skipped by the
        // greater-than-zero check.
        long highscore = profile.getLong("highscore.classic");
        // The GameType ordinal is the level index that the host uses to pick a leaderboard, so
        // CLASSIC (ordinal 0 if it is declared first) maps to the first leaderboard id.
        if(highscore>0) services.recordScore(GameWorld.GameType.CLASSIC.ordinal(), highscore);
        highscore = profile.getLong("highscore.arcade");
        if(highscore>0) services.recordScore(GameWorld.GameType.ARCADE.ordinal(), highscore);
        highscore = profile.getLong("highscore.zen");
        if(highscore>0) services.recordScore(GameWorld.GameType.ZEN.ordinal(), highscore);
        highscore = profile.getLong("highscore.relay");
        if(highscore>0) services.recordScore(GameWorld.GameType.RELAY.ordinal(), highscore);
        highscore = profile.getLong("highscore.rush");
        if(highscore>0) services.recordScore(GameWorld.GameType.RUSH.ordinal(), highscore);
        highscore = profile.getLong("highscore.bomb");
        if(highscore>0) services.recordScore(GameWorld.GameType.BOMB.ordinal(), highscore);
        highscore = profile.getLong("highscore.color");
        if(highscore>0) services.recordScore(GameWorld.GameType.COLOR.ordinal(), highscore);
        highscore = profile.getLong("highscore.frozen");
        if(highscore>0) services.recordScore(GameWorld.GameType.FROZEN.ordinal(), highscore);
    }
}
