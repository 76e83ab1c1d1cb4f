/*
 * Text drawn with a font, switching between two colors by its selected flag, with a padded
 * rectangle around it for hit testing. The rectangle is recomputed only by the constructor and
 * setPosition.
 */
package go.play.framework.origin.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public final class TextLabel {
	public Color normalColor, selectedColor;
	public String text;
	public Rectangle bounds = new Rectangle();
	public boolean selected;
	public BitmapFont font;
	public int x = 0, y = 0;

	public TextLabel(String text,Color normal,Color selected, BitmapFont font) {
		this.normalColor =normal;
		this.selectedColor = selected;
		this.text = text;
		this.font = font;
		updateBounds();
	}

	/**
	 * Pads two pixels on each side; for example, text 100 by 20 at (10, 30) gives bounds (8, 28,
	 * 104, 24).
	 */
	private void updateBounds() {
		BitmapFont.TextBounds textBounds = font.getBounds(text);
		bounds.x = x - 2;
		bounds.y = y - 2;
		bounds.width = textBounds.width + 4;
		bounds.height = textBounds.height + 4;
	}

	public final void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
		updateBounds();
	}

	public final void draw(SpriteBatch batch) {

		if (selected)
			font.setColor(selectedColor);
		else
			font.setColor(normalColor);
		font.draw(batch, text, x, y + font.getLineHeight());
		// The font may be shared, so white is restored so later draws aren't tinted.
		font.setColor(Color.WHITE);
	}
}
