/*
 * Base for screens drawn over another world screen. It uses the back screen's world, a camera
 * sized to that world, and a shape renderer and sprite batch sharing its projection. When GL20
 * exists the batch also gets the font shader. render draws the back screen if asked, then darkens
 * the whole view with a translucent black rectangle. Back or Escape returns the game to the back
 * screen.
 */
package go.play.framework.origin.overlay;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import go.play.framework.origin.WorldGame;

abstract public class Overlay extends WorldScreen {

   // Screen to draw as a backdrop for the overlay
   public WorldScreen backScreen;
   protected OrthographicCamera camera;
   protected ShapeRenderer shapes;
   protected SpriteBatch batch;
   protected boolean renderBelow;
   WorldGame game;

   public Overlay(WorldGame g, WorldScreen b, boolean renderBelow) {
      // Sharing the back screen's world keeps both screens on the same width and height.
      super(b.currentWorld);
      game = g;
      this.backScreen = b;
      this.renderBelow = renderBelow;   // Draws the game screen behind if true

      camera = new OrthographicCamera();
      // The camera spans world units rather than pixels, with y pointing up.
      camera.setToOrtho(false, currentWorld.getWidth(), currentWorld.getHeight());
      camera.update();
      shapes = new ShapeRenderer();
      shapes.setProjectionMatrix(camera.combined);

      batch = new SpriteBatch();
      batch.setProjectionMatrix(camera.combined);
      // The font shader is used only with GL20. A failed compile is logged, not thrown, and the
      // batch keeps its default shader.
      if (Gdx.graphics.getGL20() != null) {
         ShaderProgram shader = new ShaderProgram(
               Gdx.files.internal("font.vert"), Gdx.files.internal("font.frag"));
         if (!shader.isCompiled()) {
            Gdx.app.error("fontShader", "compilation failed:\n" + shader.getLog());
         } else {
            batch.setShader(shader);
         }
      }
   }

   protected final float textX(BitmapFont font, String text) {
      // Centres text horizontally; the text width is truncated to int before halving, so a world
      // 480 wide and text 101.5 wide give 240 - 50 = 190.
      return currentWorld.getWidth() / 2
            - (int) font.getBounds(text).width / 2;
   }

   protected void drawDimmer() {
      // Draw blend
      Gdx.gl.glEnable(GL20.GL_BLEND);
      // Blending must be on for the rectangle's alpha to let the screen below show through; it is
      // switched off again after drawing.
      Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
      shapes.begin(ShapeType.Filled);
      shapes.setColor(Color.valueOf("000000b0"));
      shapes.rect(0, 0, currentWorld.getWidth(), currentWorld.getHeight());
      shapes.end();
      Gdx.gl.glDisable(GL20.GL_BLEND);
   }

   @Override public boolean keyUp(int keycode) {
      boolean result = false;
      // Both the Back key and Escape leave the overlay; any other key returns false so it stays
      // unhandled.
      if (Keys.BACK == keycode || Keys.ESCAPE == keycode) {
         // Exit overlay
         game.setScreen(backScreen);
         result = true;
      }
      return result;
   }

   @Override public void render(float delta) {
      // The back screen is drawn first so the dimmer lies over it.
      if (renderBelow) {
         backScreen.render(delta);
      }
      drawDimmer();
   }
}
