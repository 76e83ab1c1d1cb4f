/*
 * Shows an about panel over the screen it was opened from. The panel is a band across the middle
 * half of the world with a heading, the app name from the game's services, a build string and a
 * credit line stacked on it, each placed horizontally by textX. The constructor takes over input
 * and the back key, and any touch release returns to the previous screen.
 */
package go.play.blacktiles.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import go.play.blacktiles.BlackTilesGame;
import go.play.blacktiles.assets.Assets;
import go.play.framework.origin.overlay.Overlay;
import go.play.framework.origin.overlay.WorldScreen;
import go.play.framework.origin.ui.TextLabel;

public final class AboutScreen extends Overlay implements InputProcessor {
	protected Color textColor = new Color(1, 1, 1, 1);
	protected Color shadowColor = new Color(0, 0, 0, 1);
	
	BlackTilesGame game;
	
	Color backgroundColor;
	
	TextLabel aboutLabel;
	TextLabel titleLabel;
	TextLabel versionLabel;
	TextLabel creditLabel;

	public AboutScreen(BlackTilesGame game, WorldScreen gameScreen) {
		super(game, gameScreen, true);
		this.game = game;
		
		backgroundColor = Color.WHITE;
	
		// Labels stack downward from 100 below three quarters of the world height. With a height
		// of 800, the heading sits at 500, the title at 400, the build string at 360 and the
		// credit line at 260.
		int labelY = currentWorld.getHeight()*3/4-100;
		
		aboutLabel = new TextLabel("About", shadowColor, textColor, Assets.fontL);
		int labelX = (int) textX(Assets.fontL, "About");
		aboutLabel.setPosition(labelX, labelY);
		
		labelY -= 100;
		String text = game.services.getAppName();
		titleLabel = new TextLabel(text, shadowColor, textColor, Assets.fontM);
		labelX = (int) textX(Assets.fontM, text);
		titleLabel.setPosition(labelX, labelY);
	
		labelY -= 40;
		text = "V1.2.4 build1724";
		versionLabel = new TextLabel(text, shadowColor, textColor, Assets.fontML);
		labelX = (int) textX(Assets.fontML, text);
		versionLabel.setPosition(labelX, labelY);
		
		text = "by Sample Studio";
		creditLabel = new TextLabel(text, shadowColor, textColor, Assets.fontM);
		labelX = (int) textX(Assets.fontM, text);
		creditLabel.setPosition(labelX, labelY-100);
		
		// Registering this screen as the input processor routes touchUp here. Catching the back
		// key stops the platform back button from acting on its own while the panel is open.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
	}
	
	/**
	 * Draws the base class's dimmer first, then a filled band in backgroundColor from one quarter
	 * to three quarters of the world height.
	 */
	@Override
	protected final void drawDimmer() {
		super.drawDimmer();
		
		shapes.begin(ShapeRenderer.ShapeType.Filled);
		shapes.setColor(backgroundColor);
		shapes.rect(0, currentWorld.getHeight() * 1/4f, currentWorld.getWidth(), currentWorld.getHeight() * 1/2f);
		shapes.end();
	}
	
	@Override
	public final void render(float delta) {
		super.render(delta);
	
		batch.begin();
		aboutLabel.draw(batch);
		titleLabel.draw(batch);
		versionLabel.draw(batch);
		creditLabel.draw(batch);
		batch.end();
	}
	
	/**
	 * Returns to backScreen on any release, whatever the position, pointer or button, and reports
	 * the event as handled.
	 */
	@Override
	public final boolean touchUp(int screenX, int screenY, int pointer, int button) {
		game.setScreen(backScreen);
		return true;
	}
}
