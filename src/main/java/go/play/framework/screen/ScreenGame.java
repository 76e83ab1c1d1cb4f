/*
 * Sets up a game by creating its assets and starting their loading. It then shows a splash screen
 * or, when showSplash is false, the first screen. Subclasses supply the assets, first screen and
 * world, and dispose frees assets after the parent dispose.
 */
package go.play.framework.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

import go.play.framework.origin.assets.Assets;
import go.play.framework.origin.world.MyWorld;

abstract public class ScreenGame extends Game {

   protected boolean showSplash = true;
   protected Assets assets;

   @Override
   public void create() {
      assets = createAssets();
      // Loading starts here; the splash screen polls it before moving on.
      assets.loadResources();
      setScreen(showSplash ? new SplashScreen(this) : createFirstScreen());
   }

   protected abstract Assets createAssets();

   public abstract Screen createFirstScreen();

   @Override
   public void dispose() {
      super.dispose();
      assets.disposeAssets();
   }

   public final Assets getAssets() { return assets; }

   protected abstract MyWorld createWorld();
}
