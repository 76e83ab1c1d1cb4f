/*
 * Base screen for one world: it keeps the world, builds a camera covering the world's width and
 * height, and when shown takes the input and the back key. Every other Screen and InputProcessor
 * callback does nothing and reports the event as not handled, so a subclass overrides only what it
 * needs.
 */
package go.play.framework.origin.overlay;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;

import go.play.framework.origin.world.MyWorld;

/**
 * Screen built around one world. It takes the input while shown; every callback does nothing
 * unless a subclass overrides it.
 */
public abstract class WorldScreen implements Screen, InputProcessor {

   public MyWorld currentWorld;
   // Camera over the world's 480x800, used to unproject touches
   protected OrthographicCamera camera;
   /**
    * One vector is reused for every touch, so unprojecting a touch allocates nothing.
    */
   protected Vector3 touchPoint = new Vector3();

   public WorldScreen(MyWorld world) {
      currentWorld = world;
      camera = new OrthographicCamera();
      // yDown false puts y 0 at the bottom, matching world coordinates in which rows go upward.
      camera.setToOrtho(false, world.getWidth(), world.getHeight());
   }

   @Override public void show() {
      // This is done on every show, because each shown screen replaces the processor that the
      // previous one set.
      Gdx.input.setInputProcessor(this);
      // Back presses then reach keyDown instead of the platform's default handling.
      Gdx.input.setCatchBackKey(true);
   }

   @Override public void render(float delta) {}

   @Override public void resize(int width, int height) {}

   @Override public void hide() {}

   @Override public void pause() {}

   @Override public void resume() {}

   @Override public void dispose() {}

   @Override public boolean keyDown(int keycode) { return false; }

   @Override public boolean keyUp(int keycode) { return false; }

   @Override public boolean keyTyped(char character) { return false; }

   @Override public boolean touchDown(int screenX, int screenY, int pointer, int button) { return false; }

   @Override public boolean touchUp(int screenX, int screenY, int pointer, int button) { return false; }

   @Override public boolean touchDragged(int screenX, int screenY, int pointer) { return false; }

   @Override public boolean mouseMoved(int screenX, int screenY) { return false; }

   @Override public boolean scrolled(int amount) { return false; }
}
