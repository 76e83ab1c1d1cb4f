/*
 * Reuses the mode-select tile grid as a settings menu. getModeNames supplies eight entries, and
 * selectMode dispatches on each tapped tile's grid coordinates. Theme and Sound taps change game
 * state and save it to preferences at once, while the other tiles start a frozen game, open
 * screens or call platform services. Back or Escape returns to the stored back screen.
 */
package go.play.blacktiles.screens;

import com.badlogic.gdx.Input.Keys;

import go.play.blacktiles.BlackTilesGame;
import go.play.blacktiles.model.ColorTile;
import go.play.blacktiles.model.LabeledTile;
import go.play.blacktiles.world.GameWorld.GameType;
import go.play.framework.origin.overlay.WorldScreen;

public final class OptionsScreen extends ModeSelectScreen {
	
	/**
	 * The actions in selectMode pair with this list as index x*2+y; for example, Sound at index 3
	 * is the tile at x 1, y 1. Reordering entries therefore needs matching changes there.
	 */
	private final static String[] menuItems = new String[] {"< Back", "Frozen", "Theme", "Sound", "Ranking", "Like", "MoreGame", "About"};

	public OptionsScreen(BlackTilesGame game, WorldScreen backScreen) {
		super(game, backScreen);
	}
    
	@Override
    protected final String getLabel(LabeledTile label) {
    	// Only the Sound label is rewritten, to show the current setting: Off when music is
    	// disabled, else Classic for soundType 1 and Piano for any other type.
    	if ("Sound".equals(label.getLabel())) {
    		return "Sound:" + (game.musicEnabled ? (game.soundType == 1 ? "Classic" : "Piano") : "Off");
    	}
    	return super.getLabel(label);
    }
	
    @Override
    protected final void selectMode(ColorTile col) {
    	if (col.getX() == 0 && col.getY() == 0) {
    		// Builds a new mode-select screen that takes over the same backScreen, instead of
    		// returning to backScreen directly.
    		game.setScreen(new ModeSelectScreen(game, backScreen));
    		
    	} else
    	if (col.getX() == 0 && col.getY() == 1) {
    		startGame(GameType.FROZEN);
    		
    	} else
    	
    	if (col.getX() == 1 && col.getY() == 0) {
    		game.tileColor++;
    		// Wraps around. With 6 tile colours, index 5 advances to 0.
    		if (game.tileColor >= ColorTile.BLACK_ACCENT_COLORS.length){
    			game.tileColor = 0;
    		}
    		// Saved under tile.color and flushed right away, so the choice persists across
    		// restarts.
    		game.preferences.putInteger("tile.color", game.tileColor);
    		game.preferences.flush();
    		
    	} else 
    	if (col.getX() == 1 && col.getY() == 1) {
    		// Cycles off -> classic -> piano -> off
    		if (!game.musicEnabled) {
    			game.musicEnabled = true;
    			game.preferences.putBoolean("tile.sound", game.musicEnabled);
    			
    			game.soundType = 1;
    			game.preferences.putInteger("tile.sound.type", game.soundType);
    			
    		} else
    		if (game.soundType == 1) {
    			game.soundType = 2;
        		game.preferences.putInteger("tile.sound.type", game.soundType);
        		
    		} else {
    			game.musicEnabled = false;
    			game.preferences.putBoolean("tile.sound", game.musicEnabled);
    		}
    		
    		// One flush writes whichever of the puts above ran on this tap.
    		game.preferences.flush();
    		
    	} else 
    	if (col.getX() == 2 && col.getY() == 0) {
    		game.services.showAllLeaderboards();
    	} else 
    	if (col.getX() == 2 && col.getY() == 1) {
    		game.services.rate();
    		
    	} else 
    	if (col.getX() == 3 && col.getY() == 0) {
    		game.services.showMoreGames();
    	} else 
    	if (col.getX() == 3 && col.getY() == 1) {
    		// Passing this as the back screen makes a release on the about panel return here
    		// rather than to mode select.
    		game.setScreen(new AboutScreen(game, this));
    	}
    }
    
    @Override
    protected final String[] getModeNames() {
    	return menuItems;
    }
    
    @Override
    public final boolean keyUp(int keycode) {
    	if (Keys.BACK == keycode || Keys.ESCAPE == keycode) {
    		game.setScreen(backScreen);
    		return true;
    	}
    	return false;
    }
}
