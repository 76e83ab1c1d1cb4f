package go.play.blacktiles.screens;

import com.badlogic.gdx.Input.Keys;

import go.play.blacktiles.BlackTilesGame;
import go.play.blacktiles.model.ColorTile;
import go.play.blacktiles.model.LabeledTile;
import go.play.blacktiles.world.GameWorld.GameType;
import go.play.framework.origin.overlay.WorldScreen;

/**
 * Reuses the mode grid. selectMode assumes menuItems fill two columns row by row: Back is (0,0),
 * Frozen (0,1), Theme (1,0), Sound (1,1) and so on. Reordering the items requires matching changes
 * there.
 */
public final class OptionsScreen extends ModeSelectScreen {
	
	private final static String[] menuItems = new String[] {"< Back", "Frozen", "Theme", "Sound", "Ranking", "Like", "MoreGame", "About"};

	public OptionsScreen(BlackTilesGame game, WorldScreen backScreen) {
		super(game, backScreen);
	}
    
	@Override
    protected final String getLabel(LabeledTile label) {
    	if ("Sound".equals(label.getLabel())) {
    		// A soundType of 1 means Classic; any other value shows as Piano.
    		return "Sound:" + (game3.soundEnabled ? (game3.soundType == 1 ? "Classic" : "Piano") : "Off");
    	}
    	return super.getLabel(label);
    }
	
    @Override
    protected final void selectMode(ColorTile col) {
    	if (col.getRow() == 0 && col.getColumn() == 0) {
    		// Back opens a new ModeSelectScreen, while the back key returns to backScreen instead.
    		game3.setScreen(new ModeSelectScreen(game3, backScreen));
    		
    	} else
    	if (col.getRow() == 0 && col.getColumn() == 1) {
    		startGame(GameType.FROZEN);
    		
    	} else
    	
    	if (col.getRow() == 1 && col.getColumn() == 0) {
    		game3.tileColor++;
    		// Wraps around. With 4 accent colors, index 3 advances to 0.
    		if (game3.tileColor >= ColorTile.BLACK_ACCENT_COLORS.length){
    			game3.tileColor = 0;
    		}
    		game3.preferences.putInteger("tile.color", game3.tileColor);
    		game3.preferences.flush();
    		
    	} else 
    	if (col.getRow() == 1 && col.getColumn() == 1) {
    		// Cycles off -> classic -> piano -> off
    		if (!game3.soundEnabled) {
    			game3.soundEnabled = true;
    			game3.preferences.putBoolean("tile.sound", game3.soundEnabled);
    			
    			// Enabling sound always restarts at Classic. Turning it off leaves type 2 stored,
    			// but that stored value is never used on re-enable.
    			game3.soundType = 1;
    			game3.preferences.putInteger("tile.sound.type", game3.soundType);
    			
    		} else
    		if (game3.soundType == 1) {
    			game3.soundType = 2;
        		game3.preferences.putInteger("tile.sound.type", game3.soundType);
        		
    		} else {
    			game3.soundEnabled = false;
    			game3.preferences.putBoolean("tile.sound", game3.soundEnabled);
    		}
    		
    		// One flush covers whichever keys the branch changed.
    		game3.preferences.flush();
    		
    	} else 
    	if (col.getRow() == 2 && col.getColumn() == 0) {
    		game3.services.showRanking();
    	} else 
    	if (col.getRow() == 2 && col.getColumn() == 1) {
    		game3.services.like();
    		
    	} else 
    	if (col.getRow() == 3 && col.getColumn() == 0) {
    		game3.services.showMoreGames();
    	} else 
    	if (col.getRow() == 3 && col.getColumn() == 1) {
    		game3.setScreen(new AboutScreen(game3, this));
    	}
    }
    
    @Override
    protected final String[] getModeNames() {
    	return menuItems;
    }
    
    @Override
    public final boolean keyUp(int keycode) {
    	if (Keys.BACK == keycode || Keys.ESCAPE == keycode) {
    		game3.setScreen(backScreen);
    		return true;
    	}
    	return false;
    }
}
