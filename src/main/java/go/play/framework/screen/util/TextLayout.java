/*
 * Finds where to draw text so it sits centred in a rectangle.
 */
package go.play.framework.screen.util;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public abstract class TextLayout {

   /** arrange text to centralized. */
   public static Vector2 centerText(String text, BitmapFont font, Rectangle area) {
      Vector2 vec = new Vector2();
      vec.x = area.x + area.width / 2 - font.getBounds(text).width / 2;
      // The y value is the rectangle's middle plus three quarters of the text height: area y 0,
      // height 100 and text 20 high give 65.
      vec.y = area.y + area.height / 2 + font.getBounds(text).height * 3 / 4;
      return vec;
   }
}
