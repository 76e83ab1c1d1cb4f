/*
 * Builds the world in create before the parent create loads assets and sets the first screen.
 */
package go.play.framework.origin;

import go.play.framework.origin.world.MyWorld;
import go.play.framework.screen.ScreenGame;

public abstract class WorldGame extends ScreenGame {

   // World variables
   protected MyWorld world;
   public boolean musicEnabled = true;

   @Override
   public void create() {
      world = createWorld();
      super.create();
   }
}
