/*
 * Shows the logo on a white background, fading its alpha in and out while assets load. show must
 * run before render, since it creates the logo sprite and the tween manager that render updates.
 * Each frame advances the tween and checks whether loading is done. Once it is and more than two
 * seconds have passed, it refreshes the atlas and switches to the game's first screen. Leaving the
 * screen disposes its batch.
 */
package go.play.framework.screen;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import go.play.framework.origin.assets.Assets;
import go.play.framework.screen.tween.SpriteColorAccessor;

public final class SplashScreen implements Screen {

   private Assets assets;
   private SpriteBatch batch = new SpriteBatch();
   private Sprite logo;
   private ScreenGame game;
   private float elapsed = 0;

   /* Tween manager driving the logo fade */
   private TweenManager tweens;

   public SplashScreen(ScreenGame game) {
      this.game = game;
      this.assets = game.getAssets();
   }

   @Override public final void dispose() {}

   // The splash is shown once; leaving it releases its batch.
   @Override public final void hide() { batch.dispose(); }

   @Override public final void pause() {}

   @Override
   public final void render(float delta) {
      tweens.update(delta);
      Gdx.gl.glClearColor(1, 1, 1, 1);
      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
      batch.begin();
      // Both must hold; elapsed is increased after this check, so the first frame counts from
      // zero.
      if (assets.isLoaded() && this.elapsed > 2) {
         assets.refreshAtlas();
         game.setScreen(game.createFirstScreen());
      } else {
         logo.draw(batch);
      }
      batch.end();
      this.elapsed += delta;
   }

   @Override public final void resize(int width, int height) {}

   @Override public final void resume() {}

   @Override
   public final void show() {
      logo = new Sprite(game.getAssets().getLogoRegion());
      logo.setColor(1, 1, 1, 0);

      float sw = Gdx.graphics.getWidth(), sh = Gdx.graphics.getHeight();
      // Scales the logo to 70% of screen width: on a 720-wide screen, 504 / 512 ≈ 0.984, so the
      // 128 height becomes about 126.
      float s = (sw * 0.7f) / logo.getWidth();
      logo.setSize(logo.getWidth() * s, logo.getHeight() * s);
      logo.setPosition(sw / 2 - logo.getWidth() / 2, sh / 2 - logo.getHeight() / 2);

      /* Animate (tween type 1 is the alpha value) */
      Tween.registerAccessor(Sprite.class, new SpriteColorAccessor());
      tweens = new TweenManager();
      // Alpha rises from 0 to 0.8 in one second, then yoyo-repeats twice (down to 0, up to 0.8),
      // ending at 0.8 after three seconds.
      Tween.to(logo, 1, 1f).target(0.8f).ease(TweenEquations.easeInOutQuad)
            .repeatYoyo(2, 0f).start(tweens);
   }
}
