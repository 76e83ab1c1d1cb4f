/*
 * Holds the logo, font choice and image atlas for a game. The constructor loads the logo at once
 * and picks font files and texture filters by whether GL20 is present. loadResources then gets the
 * atlas one of two ways. In managed mode it queues it on an AssetManager, and refreshAtlas fetches
 * it once loading is done. Otherwise the atlas is built directly. disposeAssets frees whatever the
 * chosen mode created.
 */
package go.play.framework.origin.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public abstract class Assets {

   protected AssetManager assetManager;

   protected Texture.TextureFilter minFilter;
   protected Texture.TextureFilter magFilter;
   protected String fontDescPath;
   protected String fontImagePath;
   protected boolean hasGL20 = true;
   protected TextureAtlas atlas;
   protected boolean managed;

   private Texture logoTexture;
   private TextureRegion logoRegion;


   /* Constructor */
   public Assets(boolean managed) {
      // The first path is the font used with GL20, the second the one used without it.
      this(managed, "data/fonts/text_ds", "data/fonts/text");
   }

   private Assets(boolean managed, String fntImage, String defFnt) {
      this.managed = managed;
      this.assetManager = new AssetManager();

      // logo
      logoTexture = new Texture(Gdx.files.internal("data/logo.png"));
      logoTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
      // The region covers the top-left 512 × 128 area of the logo texture.
      logoRegion = new TextureRegion(logoTexture, 0, 0, 512, 128);

      // graphics
      hasGL20 = Gdx.graphics.getGL20() != null;
      // GL20 gets mipmapped minification; without it both filters are nearest.
      if (hasGL20) {
         fontImagePath = fntImage + ".png";
         fontDescPath = fntImage + ".fnt";
         minFilter = Texture.TextureFilter.MipMapLinearNearest;
         magFilter = Texture.TextureFilter.Linear;
      } else {
         fontImagePath = defFnt + ".png";
         fontDescPath = defFnt + ".fnt";
         minFilter = Texture.TextureFilter.Nearest;
         magFilter = Texture.TextureFilter.Nearest;
      }
   }

   protected void loadAssets() {
      TextureLoader.TextureParameter parameter = new TextureLoader.TextureParameter();
      parameter.minFilter = minFilter;
      parameter.magFilter = magFilter;
      // Mipmaps are generated so the mipmapped min filter chosen under GL20 has levels to sample.
      parameter.genMipMaps = true;
      assetManager.load(fontImagePath, Texture.class, parameter);
      assetManager.load("data/images.atlas", TextureAtlas.class);
   }

   public void refreshAtlas() {
      // update returns true once every queued asset is loaded; otherwise finishLoading blocks
      // until they are, so the get below finds the atlas.
      if (!assetManager.update()) {
         assetManager.finishLoading();
      }
      atlas = assetManager.get("data/images.atlas", TextureAtlas.class);
   }

   protected void createAtlas() {
      atlas = new TextureAtlas(Gdx.files.internal("data/images.atlas"));
   }

   /**
    * Disposing the manager releases what it loaded; in unmanaged mode only the atlas built by
    * createAtlas is disposed.
    */
   public void disposeAssets() {
      logoTexture.dispose();
      if (managed) {
         assetManager.dispose();
      } else {
         atlas.dispose();
      }
   }

   public final void loadResources() {
      if (managed) {
         loadAssets();
      } else {
         createAtlas();
      }
   }

   public final TextureRegion getLogoRegion() {
      return logoRegion;
   }

   public final boolean isLoaded() {
      // Each call advances loading one step and reports whether the queue is finished, so callers
      // poll it every frame.
      return assetManager.update();
   }
}
