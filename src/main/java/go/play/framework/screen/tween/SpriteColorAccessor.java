/*
 * Lets the tween engine animate a sprite's alpha. For tween type 1 it reads alpha into the first
 * slot and reports one value, and writes the new alpha back. Other types report zero values and
 * change nothing.
 */
package go.play.framework.screen.tween;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

public final class SpriteColorAccessor implements TweenAccessor {

   public SpriteColorAccessor() {}

   @Override
   public final int getValues(Object target, int tweenType, float[] returnValues) {
      Sprite sprite = (Sprite) target;
      switch (tweenType) {
         case 1: // alpha
            returnValues[0] = sprite.getColor().a;
            return 1;
      }
      return 0;
   }

   @Override
   public final void setValues(Object target, int tweenType, float[] newValues) {
      Sprite sprite = (Sprite) target;
      switch (tweenType) {
         case 1: // alpha
            // RGB is forced to white, so any tint already on the sprite is replaced.
            sprite.setColor(1, 1, 1, newValues[0]);
            break;
      }
   }
}
