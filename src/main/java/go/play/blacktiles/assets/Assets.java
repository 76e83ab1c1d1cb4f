/*
 * Holds the game's sounds, fonts and atlas regions in static fields that screens read directly,
 * such as Assets.fontL. There are two ways of filling them. In the first, loadAssets queues every
 * sound with the asset manager and refreshAtlas later fetches them along with the font texture. In
 * the second, createAtlas builds the font texture and each Sound itself through Gdx. disposeAssets
 * always frees the four fonts, but it frees sounds and the font texture only when the instance is
 * not managed, matching who created them. Each sound path appears in the queue, fetch, create and
 * dispose lists, so adding a sound means editing all four.
 */
package go.play.blacktiles.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Each override calls its super method first, and the region lookups then read the atlas field
 * inherited from the base class.
 */
public final class Assets extends go.play.framework.origin.assets.Assets {
	/**
	 * 28 sounds, from data/sfx/ma.ogg through mz.ogg plus mzz.ogg and mzy.ogg. Each is set by
	 * refreshAtlas or createAtlas and stays null until one of them runs.
	 */
	public static Sound soundMa;
	public static Sound soundMb;
	public static Sound soundMc;
	public static Sound soundMd;
	public static Sound soundMe;
	public static Sound soundMf;
	public static Sound soundMg;
	public static Sound soundMh;
	public static Sound soundMi;
	public static Sound soundMj;
	public static Sound soundMk;
	public static Sound soundMl;
	public static Sound soundMm;
	public static Sound soundMn;
	public static Sound soundMo;
	public static Sound soundMp;
	public static Sound soundMq;
	public static Sound soundMr;
	public static Sound soundMs;
	public static Sound soundMt;
	public static Sound soundMu;
	public static Sound soundMv;
	public static Sound soundMw;
	public static Sound soundMx;
	public static Sound soundMy;
	public static Sound soundMz;
	public static Sound soundMzz;
	public static Sound soundMzy;
	/**
	 * Sounds from classic.ogg and the eight mode_*.ogg files, set and freed together with the
	 * others.
	 */
	public static Sound soundClassic;
	public static Sound soundModeClassic;
	public static Sound soundModeArcade;
	public static Sound soundModeZen;
	public static Sound soundModeRelay;
	public static Sound soundModeRush;
	public static Sound soundModeBomb;
	public static Sound soundModeColor;
	public static Sound soundModeMore;
	
	/**
	 * Four fonts built from the same description file and texture that differ only in scale:
	 * fontML keeps the default 1, fontM uses 1.2, fontL 2 and fontXL 2.4.
	 */
	public static BitmapFont fontML;
	public static BitmapFont fontM;
	public static BitmapFont fontL;
	public static BitmapFont fontXL;
	
	/**
	 * Regions looked up by name in the atlas. findRegion returns null for a name the atlas lacks,
	 * so a missing image shows up later as a null region rather than failing here.
	 */
	public static TextureRegion rankingRegion;
	public static TextureRegion playRegion;
	public static TextureRegion replayRegion;
	public static TextureRegion likeRegion;
	public static TextureRegion menuRegion;
	public static TextureRegion shareRegion;

	// Font texture made by createAtlas; the fonts built on its regions don't own it
	private Texture fontTexture;
	
	/**
	 * managed is handed to the base class and read back in disposeAssets to decide whether this
	 * class frees the sounds and font texture itself.
	 */
	public Assets(boolean managed) {
		super(managed);
	}

	/**
	 * Queues all 37 sounds on the asset manager without blocking. They can be fetched in
	 * refreshAtlas only after the manager has finished loading them, since get on an unloaded
	 * asset throws.
	 */
	@Override
	protected final void loadAssets() {
		super.loadAssets();
		
		// These paths must match the ones passed to get in refreshAtlas exactly, because the
		// manager keys each asset by its path string.
		assetManager.load("data/sfx/ma.ogg", Sound.class);
		assetManager.load("data/sfx/mb.ogg", Sound.class);
		assetManager.load("data/sfx/mc.ogg", Sound.class);
		assetManager.load("data/sfx/md.ogg", Sound.class);
		assetManager.load("data/sfx/me.ogg", Sound.class);
		assetManager.load("data/sfx/mf.ogg", Sound.class);
		assetManager.load("data/sfx/mg.ogg", Sound.class);
		assetManager.load("data/sfx/mh.ogg", Sound.class);
		assetManager.load("data/sfx/mi.ogg", Sound.class);
		assetManager.load("data/sfx/mj.ogg", Sound.class);
		assetManager.load("data/sfx/mk.ogg", Sound.class);
		assetManager.load("data/sfx/ml.ogg", Sound.class);
		assetManager.load("data/sfx/mm.ogg", Sound.class);
		assetManager.load("data/sfx/mn.ogg", Sound.class);
		assetManager.load("data/sfx/mo.ogg", Sound.class);
		assetManager.load("data/sfx/mp.ogg", Sound.class);
		assetManager.load("data/sfx/mq.ogg", Sound.class);
		assetManager.load("data/sfx/mr.ogg", Sound.class);
		assetManager.load("data/sfx/ms.ogg", Sound.class);
		assetManager.load("data/sfx/mt.ogg", Sound.class);
		assetManager.load("data/sfx/mu.ogg", Sound.class);
		assetManager.load("data/sfx/mv.ogg", Sound.class);
		assetManager.load("data/sfx/mw.ogg", Sound.class);
		assetManager.load("data/sfx/mx.ogg", Sound.class);
		assetManager.load("data/sfx/my.ogg", Sound.class);
		assetManager.load("data/sfx/mz.ogg", Sound.class);
		assetManager.load("data/sfx/mzz.ogg", Sound.class);
		assetManager.load("data/sfx/mzy.ogg", Sound.class);
		assetManager.load("data/sfx/classic.ogg", Sound.class);
		assetManager.load("data/sfx/mode_classic.ogg", Sound.class);
		assetManager.load("data/sfx/mode_arcade.ogg", Sound.class);
		assetManager.load("data/sfx/mode_zen.ogg", Sound.class);
		assetManager.load("data/sfx/mode_relay.ogg", Sound.class);
		assetManager.load("data/sfx/mode_rush.ogg", Sound.class);
		assetManager.load("data/sfx/mode_bomb.ogg", Sound.class);
		assetManager.load("data/sfx/mode_color.ogg", Sound.class);
		assetManager.load("data/sfx/mode_more.ogg", Sound.class);
	}

	/**
	 * Fills every static field from the already-loaded asset manager, as the managed counterpart
	 * of createAtlas. Each call makes four new BitmapFont objects and replaces the sound
	 * references the fields held.
	 */
	@Override
	public final void refreshAtlas() {
		super.refreshAtlas();
		
		rankingRegion = atlas.findRegion("ranking");
		playRegion = atlas.findRegion("play");
		replayRegion = atlas.findRegion("replay");
		likeRegion = atlas.findRegion("like");
		menuRegion = atlas.findRegion("menu");
		shareRegion = atlas.findRegion("share");

		// This texture belongs to the asset manager and is kept in a local rather than the
		// fontTexture field, so disposeAssets in managed mode leaves it for the manager to
		// release.
		Texture fontTexture = assetManager.get(fontImagePath, Texture.class);
		
		// Each font gets its own TextureRegion spanning the whole shared texture. The false
		// argument leaves glyphs unflipped, which suits y-up coordinates.
		fontML = new BitmapFont(Gdx.files.internal(fontDescPath), new TextureRegion(fontTexture), false);
		fontM = new BitmapFont(Gdx.files.internal(fontDescPath), new TextureRegion(fontTexture), false);
		// setScale multiplies glyph size, so a glyph 10 pixels tall in fontML draws 12 pixels tall
		// in fontM, 20 in fontL and 24 in fontXL.
		fontM.setScale(1.2f);
		fontL = new BitmapFont(Gdx.files.internal(fontDescPath), new TextureRegion(fontTexture), false);
		fontL.setScale(2f);
		fontXL = new BitmapFont(Gdx.files.internal(fontDescPath), new TextureRegion(fontTexture), false);
		fontXL.setScale(2.4f);
		
		// Each get throws if that path was not queued and fully loaded, so loadAssets must have
		// run and the manager must have finished before this point.
		soundMa = assetManager.get("data/sfx/ma.ogg", Sound.class);
		soundMb = assetManager.get("data/sfx/mb.ogg", Sound.class);
		soundMc = assetManager.get("data/sfx/mc.ogg", Sound.class);
		soundMd = assetManager.get("data/sfx/md.ogg", Sound.class);
		soundMe = assetManager.get("data/sfx/me.ogg", Sound.class);
		soundMf = assetManager.get("data/sfx/mf.ogg", Sound.class);
		soundMg = assetManager.get("data/sfx/mg.ogg", Sound.class);
		soundMh = assetManager.get("data/sfx/mh.ogg", Sound.class);
		soundMi = assetManager.get("data/sfx/mi.ogg", Sound.class);
		soundMj = assetManager.get("data/sfx/mj.ogg", Sound.class);
		soundMk = assetManager.get("data/sfx/mk.ogg", Sound.class);
		soundMl = assetManager.get("data/sfx/ml.ogg", Sound.class);
		soundMm = assetManager.get("data/sfx/mm.ogg", Sound.class);
		soundMn = assetManager.get("data/sfx/mn.ogg", Sound.class);
		soundMo = assetManager.get("data/sfx/mo.ogg", Sound.class);
		soundMp = assetManager.get("data/sfx/mp.ogg", Sound.class);
		soundMq = assetManager.get("data/sfx/mq.ogg", Sound.class);
		soundMr = assetManager.get("data/sfx/mr.ogg", Sound.class);
		soundMs = assetManager.get("data/sfx/ms.ogg", Sound.class);
		soundMt = assetManager.get("data/sfx/mt.ogg", Sound.class);
		soundMu = assetManager.get("data/sfx/mu.ogg", Sound.class);
		soundMv = assetManager.get("data/sfx/mv.ogg", Sound.class);
		soundMw = assetManager.get("data/sfx/mw.ogg", Sound.class);
		soundMx = assetManager.get("data/sfx/mx.ogg", Sound.class);
		soundMy = assetManager.get("data/sfx/my.ogg", Sound.class);
		soundMz = assetManager.get("data/sfx/mz.ogg", Sound.class);
		soundMzz = assetManager.get("data/sfx/mzz.ogg", Sound.class);
		soundMzy = assetManager.get("data/sfx/mzy.ogg", Sound.class);
		soundClassic = assetManager.get("data/sfx/classic.ogg", Sound.class);
		soundModeClassic = assetManager.get("data/sfx/mode_classic.ogg", Sound.class);
		soundModeArcade = assetManager.get("data/sfx/mode_arcade.ogg", Sound.class);
		soundModeZen = assetManager.get("data/sfx/mode_zen.ogg", Sound.class);
		soundModeRelay = assetManager.get("data/sfx/mode_relay.ogg", Sound.class);
		soundModeRush = assetManager.get("data/sfx/mode_rush.ogg", Sound.class);
		soundModeBomb = assetManager.get("data/sfx/mode_bomb.ogg", Sound.class);
		soundModeColor = assetManager.get("data/sfx/mode_color.ogg", Sound.class);
		soundModeMore = assetManager.get("data/sfx/mode_more.ogg", Sound.class);
	}
	
	/**
	 * Unmanaged path: builds the font texture and every sound directly through Gdx, so this
	 * instance owns them and disposeAssets must free them.
	 */
	@Override
	protected final void createAtlas() {
		super.createAtlas();
		
		// These region lookups repeat those in refreshAtlas, so a new region name has to be added
		// in both methods.
		rankingRegion = atlas.findRegion("ranking");
		playRegion = atlas.findRegion("play");
		replayRegion = atlas.findRegion("replay");
		likeRegion = atlas.findRegion("like");
		menuRegion = atlas.findRegion("menu");
		shareRegion = atlas.findRegion("share");
		
		// hasGL20 is passed as the mipmap flag, so mipmaps are generated only when it is true. The
		// texture is stored in the field so disposeAssets can free it later.
		fontTexture = new Texture(Gdx.files.internal(fontImagePath), hasGL20);
		// minFilter and magFilter come from the base class and apply to all four fonts, since they
		// share this texture.
		fontTexture.setFilter(minFilter, magFilter);
		
		fontML = new BitmapFont(Gdx.files.internal(fontDescPath), new TextureRegion(fontTexture), false);
		fontM = new BitmapFont(Gdx.files.internal(fontDescPath), new TextureRegion(fontTexture), false);
		fontM.setScale(1.2f);
		fontL = new BitmapFont(Gdx.files.internal(fontDescPath), new TextureRegion(fontTexture), false);
		fontL.setScale(2f);
		fontXL = new BitmapFont(Gdx.files.internal(fontDescPath), new TextureRegion(fontTexture), false);
		fontXL.setScale(2.4f);
		
		// newSound loads each file immediately, so this block loads all 37 sounds in sequence
		// before the method returns.
		soundMa = Gdx.audio.newSound(Gdx.files.internal("data/sfx/ma.ogg"));
		soundMb = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mb.ogg"));
		soundMc = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mc.ogg"));
		soundMd = Gdx.audio.newSound(Gdx.files.internal("data/sfx/md.ogg"));
		soundMe = Gdx.audio.newSound(Gdx.files.internal("data/sfx/me.ogg"));
		soundMf = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mf.ogg"));
		soundMg = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mg.ogg"));
		soundMh = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mh.ogg"));
		soundMi = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mi.ogg"));
		soundMj = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mj.ogg"));
		soundMk = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mk.ogg"));
		soundMl = Gdx.audio.newSound(Gdx.files.internal("data/sfx/ml.ogg"));
		soundMm = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mm.ogg"));
		soundMn = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mn.ogg"));
		soundMo = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mo.ogg"));
		soundMp = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mp.ogg"));
		soundMq = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mq.ogg"));
		soundMr = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mr.ogg"));
		soundMs = Gdx.audio.newSound(Gdx.files.internal("data/sfx/ms.ogg"));
		soundMt = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mt.ogg"));
		soundMu = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mu.ogg"));
		soundMv = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mv.ogg"));
		soundMw = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mw.ogg"));
		soundMx = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mx.ogg"));
		soundMy = Gdx.audio.newSound(Gdx.files.internal("data/sfx/my.ogg"));
		soundMz = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mz.ogg"));
		soundMzz = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mzz.ogg"));
		soundMzy = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mzy.ogg"));
		soundClassic = Gdx.audio.newSound(Gdx.files.internal("data/sfx/classic.ogg"));
		soundModeClassic = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mode_classic.ogg"));
		soundModeArcade = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mode_arcade.ogg"));
		soundModeZen = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mode_zen.ogg"));
		soundModeRelay = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mode_relay.ogg"));
		soundModeRush = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mode_rush.ogg"));
		soundModeBomb = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mode_bomb.ogg"));
		soundModeColor = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mode_color.ogg"));
		soundModeMore = Gdx.audio.newSound(Gdx.files.internal("data/sfx/mode_more.ogg"));
	}
	
	/**
	 * Fonts are freed in both modes because this class always creates them itself rather than
	 * through the manager. The null checks cover a call made before refreshAtlas or createAtlas
	 * has run.
	 */
	@Override
	public final void disposeAssets() {
		super.disposeAssets();
		
		if (fontML != null) fontML.dispose();
		if (fontM != null) fontM.dispose();
		if (fontL != null) fontL.dispose();
		if (fontXL != null) fontXL.dispose();
		
		// Sounds and the font texture owned by the asset manager are released there
		if (!managed) {
			fontTexture.dispose();
			soundMa.dispose();
			soundMb.dispose();
			soundMc.dispose();
			soundMd.dispose();
			soundMe.dispose();
			soundMf.dispose();
			soundMg.dispose();
			soundMh.dispose();
			soundMi.dispose();
			soundMj.dispose();
			soundMk.dispose();
			soundMl.dispose();
			soundMm.dispose();
			soundMn.dispose();
			soundMo.dispose();
			soundMp.dispose();
			soundMq.dispose();
			soundMr.dispose();
			soundMs.dispose();
			soundMt.dispose();
			soundMu.dispose();
			soundMv.dispose();
			soundMw.dispose();
			soundMx.dispose();
			soundMy.dispose();
			soundMz.dispose();
			soundMzz.dispose();
			soundMzy.dispose();
			soundClassic.dispose();
			soundModeClassic.dispose();
			soundModeArcade.dispose();
			soundModeZen.dispose();
			soundModeRelay.dispose();
			soundModeRush.dispose();
			soundModeBomb.dispose();
			soundModeColor.dispose();
			soundModeMore.dispose();
		}
	}
}
