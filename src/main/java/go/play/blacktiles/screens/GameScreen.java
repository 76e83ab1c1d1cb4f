/*
 * Runs a game session. The constructor restarts the given world, and touches are unprojected into
 * world coordinates and handed to it. Each frame either renders the world or, once it reports
 * being over, shows an interstitial and moves to the game-over screen. Back or Escape opens a
 * pause screen with its own interstitial.
 */
package go.play.blacktiles.screens;

import com.badlogic.gdx.Input.Keys;

import go.play.blacktiles.BlackTilesGame;
import go.play.blacktiles.world.ArcadeWorld;
import go.play.blacktiles.world.GameWorld;
import go.play.blacktiles.world.WorldRenderer;
import go.play.framework.origin.overlay.WorldScreen;
import go.play.framework.origin.world.MyWorld;

public final class GameScreen extends WorldScreen {
	BlackTilesGame app;
	
	GameWorld world;
	WorldRenderer worldRenderer;
	
	public GameScreen(BlackTilesGame game, MyWorld gameWorld) {
		super(gameWorld);
		
		app = game;
		// The cast requires the world passed in to be a GameWorld, and any other MyWorld throws
		// ClassCastException here.
		world = (GameWorld) gameWorld;
		worldRenderer = app.renderer;
		
		world.restart();
	}

    @Override
    public final boolean keyUp(int keycode) {
    	if (Keys.BACK == keycode || Keys.ESCAPE == keycode) {
    		app.setScreen(new PauseScreen(app, this));
    		app.services.showInterstitial("pause");
    		return true;
    	}
    	return false;
    }
    
	@Override
	public final void render(float delta) {
		if (currentWorld.isOver()) {
			// The interstitial tag reports the outcome: a world still alive counts as "win",
			// otherwise "fail".
			app.services.showInterstitial(currentWorld.isAlive() ? "win" : "fail");
			app.setScreen(new GameOverScreen(app, this));
		}
		// While waiting for the end, keep drawing until the board's animation stops
		if (currentWorld.isWaitingOver()) {
			if (!world.getBoard().timers.hasActiveTimers()) {
				world.endGame();
			} else {
				worldRenderer.render(world, delta);
			}
		} else {
			worldRenderer.render(world, delta);
		}
	}
	
    @Override
    public final void show() {
    	super.show();
    	
    	// Hides the banner only for arcade worlds; other modes leave its visibility as it was.
    	if (world instanceof ArcadeWorld) {
    		app.services.setBannerVisible(false);
    	}
    }
    
    @Override
    public final boolean touchDown(int x, int y, int pointer, int button) {
    	// Screen coordinates are y-down pixels, so unproject converts them to the camera's world
    	// space before the world receives them. Returning false leaves the event unconsumed.
    	touchPoint.set(x, y, 0);
    	camera.unproject(touchPoint);
    	world.onTouch((int) touchPoint.x, (int) touchPoint.y);
		return false;
    }
}
