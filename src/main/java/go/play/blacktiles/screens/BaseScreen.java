/*
 * Shared base for overlay screens whose backdrop covers the whole world. drawDimmer paints the
 * bottom quarter white and the upper three quarters in backgroundColor, which subclasses may
 * change.
 */
package go.play.blacktiles.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import go.play.framework.origin.WorldGame;
import go.play.framework.origin.overlay.Overlay;
import go.play.framework.origin.overlay.WorldScreen;

public abstract class BaseScreen extends Overlay {
	private static final Color whiteColor = Color.WHITE;
	protected Color textColor = new Color(1, 1, 1, 1);
	protected Color shadowColor = new Color(0, 0, 0, 1);
	
	Color backgroundColor = Color.WHITE;

	public BaseScreen(WorldGame game, WorldScreen backScreen) {
		super(game, backScreen, false);
	}
    
	@Override
	protected final void drawDimmer() {
		shapes.begin(ShapeRenderer.ShapeType.Filled);
		shapes.setColor(whiteColor);
		// With a world height of 800, the white strip spans 0 to 200 and the coloured area spans
		// 200 to 800. Because the method is final, subclasses can change only the colour, not this
		// layout.
		shapes.rect(0, 0, currentWorld.getWidth(), currentWorld.getHeight() * 1/4f);
		shapes.setColor(backgroundColor);
		shapes.rect(0, currentWorld.getHeight() * 1/4f, currentWorld.getWidth(), currentWorld.getHeight() * 3/4f);
		shapes.end();
	}
}
