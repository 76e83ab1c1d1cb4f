/*
 * Holds the state and rules shared by all game modes; subclasses supply the board type, score
 * keys, texts and ids. The constructor sizes the tiles from the screen, loads the stored best
 * score, then builds the board and calls restart. Each frame, update adds to elapsed and calls the
 * updateRunning hook only while RUNNING. onTouch sends a tap on the current playable tile to
 * playTile, which plays a note, starts the tile's timer and counts it. A tap on an unplayed tile
 * other than those fails the run and switches to WAITOVER.
 */
package go.play.blacktiles.world;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;

import go.play.blacktiles.BlackTilesGame;
import go.play.blacktiles.assets.Assets;
import go.play.blacktiles.board.Board;
import go.play.blacktiles.model.ColorTile;
import go.play.framework.origin.world.MyWorld;

public abstract class GameWorld extends MyWorld {
	
	/**
	 * bombColor and defaultColor are the same object as arcadeColor.
	 */
	protected static final Color tileColor = ColorTile.GREEN;
	protected static final Color arcadeColor = ColorTile.BLUE;
	protected static final Color bombColor = arcadeColor;
	protected static final Color defaultColor = arcadeColor;

    /**
     * There is one string per pattern index. playTile reads the character at tileCount, wrapped to
     * the string's length. The eight strings match the eight GameType ordinals that
     * getPatternIndex returns. Each letter A to Z selects a sound; a space matches no case, so
     * that tap stays silent.
     */
    private static final String[] soundPatterns = {
        "CEFHIFHE LOMLJLI IJ " +
        "GF EFHI CHFEFHE JLGIFHE " +
        "CEC EFGIF EFHILJ IJIH " +
        "FECH FHFE CEFHE",

        "SSSS QOPQO OMOPQOML SSSS QOPQO OMOPQOMP " +
        "MOOOPQQ PQRQPOO MQ MOOOPPQQ PQRQPOO MS SQSTS " +
        "OPQO VWVTQS TSTVTSQQ QPQSQPOQP " +
        "SQSTS OPQO VWVTQS TSTVTSQ QPQSQPOMO",

        "EHHH EGGG EHHH EIII " +
        "EHHH EGGG EHHH EIII " +
        "EKKKK KJJ KKKLJIHGGH ELLLL LKK LLLLLKKJJI " +
        "EKKKK KJJ KKKLJIHGGIH FHLMH LLLLLKKJJI " +
        "HONOOLLLLKKJ HONOOLLLLPPO HONONMHNMNML HMLMLKKJKLMML " +
        "HONOOLLLLKKJ HONOOLLLLPPO HONONM HNMNML HMLMLKKJKLMML " +
        "HLHKJ HHLHKJH ",

        "STVTXXTW WWVUVWXWSV  VUTUVRRRVVWVSSS " +
        "SYXWXX STVTXXTW WWVUVWXWSVV  VUTUVRRRVVWVSSS " +
        "STUVVUVV",

        "QQQQPONPPPO LQPOOOLQPOOP  QQQQPONPPPO LQPOOOLQPOOPPQR  RRRRQPOOOPP LSSSRQPPPQQ  MRQRQPOONOL " +
        "QRQRQPOPS  LQRSRQSLQRSRQS LQRSRQOPPPQO  SSOONOOSSOONOO " +
        "RRQQPPORRQQPPO LQRSRQSLQRSRQS LQRSRQOPPPQO  SSOONOOSSOONOO RRQQPPOORQPOMOO",
        
        "OPQQQRQPPOPPSP ONOOOQQOOMNNQN  MLMMMRRQSO MLMMMRROOMP  " +
        "OOPQQQRQPPOPPSP ONOOOQQOOMNNQN  MLMMRRQSO MLMMMRROOONO",

        "JJIJ JLJIJ HHIJLJ IIHI   " +
        "JLML MLLJL EJIJLJIIIHI   " +
        "JJIJ JLJIJ HHIJLJ IIHI   " +
        "JLML MLLJL JIJLJIIH   " +
        "HIJJLM MQPOOML MLJIH  " +
        "FHIIHI HIJJLM MQPOOPO   LLJNOHIJ I H",

        "IJJ IJLJI IJJ IJMLJIH " +
        "FHIIFHI FHIJI IJJ IJLJI IJJ EIJMLJIH " +
        "FHIIFHII HIJIH FHFHFHIH FHFHFHJH " +
        "HJJJMLJJII EIJJ IJLML HIJMLJL LMO MLJLJ " +
        "HIJHFJI EIJJIJLML HIJMLJL LMO MLJLJ " +
        "HFJIH HFHIHH "
    };
	
	public int tileWidth = 0;
	public int tileHeight = 0;
	public int gap = 0;
	/**
	 * Incremented once per played tile at the end of playTile, and reset to 0 by restart.
	 */
	protected int tileCount = 0;
	/**
	 * Set only by a wrong tap in onTouch. isAlive returns its negation.
	 */
	protected boolean failed = false;
	public BlackTilesGame app;
	
	protected float elapsed;
	protected long score;
	protected long highScore;
	protected Board board;
	
	protected int initialSpeed;
	
	private Preferences preferences;
	
	/**
	 * Modes that pass no speed start the board at -400.
	 */
	public GameWorld(BlackTilesGame app) {
		this(app, -400);
	}
	
	public GameWorld(BlackTilesGame app, int initialSpeed) {
		this.app = app;
		this.initialSpeed = initialSpeed;
		// Four columns share the width with three gaps of 2. A width of 798 gives (798 - 6) / 4 =
		// 198; integer division drops any remainder.
		tileWidth = (getWidth() - 6) / 4;
		tileHeight = (getHeight() - 6) / 4;
		gap = 2;
		
		preferences = Gdx.app.getPreferences("black.tile");
		// A missing key is stored as 0 and highScore keeps its default of 0, which the modes treat
		// as having no best yet.
		if (!preferences.contains(getHighScoreKey())) {
			preferences.putLong(getHighScoreKey(), 0);
			preferences.flush();
		} else {
			highScore = preferences.getLong(getHighScoreKey());
		}
		
		// Runs inside the super constructor, so overrides of createBoard and restart execute before
		// subclass field initializers. They may rely only on tileWidth, tileHeight, gap and
		// initialSpeed.
		board = createBoard();
		restart();
	}
	
	/**
	 * Subclasses that need a different board type override this.
	 */
	protected Board createBoard() {
		return new Board(tileWidth, tileHeight, gap, initialSpeed);
	}

    /**
     * Runs only while RUNNING, so mode clocks stand still before the first tap and after the run
     * ends.
     */
    public void updateRunning(float delta) {
    }
	
	public final void onTouch(float x, float y) {
		// Taps are ignored once the run is over or waiting to end.
		if (isOver() || isWaitingOver())
			return;
		ColorTile tile = board.tileAt(x, y);
		if (tile != null) {
			// type 1: tile still to be tapped, 2: already played
			if (1 == tile.getType()) {
				// Only the current tile plays; a type-1 tile ahead of it is ignored.
				if (board.isCurrentTile(tile)) {
					playTile(tile);
				}
			} else if (2 != tile.getType()) {
				if (isRunning()) {
					failed = true;
					playTapSound();
					// Type 3 together with the type-1 timer below makes the renderer flash the
					// tile through a palette.
					tile.setType(3);
					board.scrollRows();
					board.timers.addTimer(tile, 1);
					state = GameState.WAITOVER;
				}
			}
		}
	}
	/**
	 * Overwrites the stored best without comparing, so callers must check isNewBest first. The
	 * value is flushed and then reported to the services.
	 */
	public final void saveHighScore(long score) {
		highScore = score;
		preferences.putLong(getHighScoreKey(), highScore);
		preferences.flush();
		app.services.recordScore(getGameTypeId(), highScore);
	}
	protected void playTile(ColorTile tile) {
		// The first played tile moves the world out of its ready state into RUNNING.
		state = GameState.RUNNING;
		tile.setType(2);
		if (app.musicEnabled) {
			Sound sound = null;
			int index = getPatternIndex();
			int pos = tileCount;
			if (app.soundType == 1) {
				sound = Assets.soundClassic;
			} else {
				// For a 100-character pattern, tileCount 105 reads character 5.
				pos = pos % soundPatterns[index].length();
				// toUpperCase lets lowercase letters select the same sounds.
				switch (soundPatterns[index].toUpperCase().charAt(pos)) {
				case 'A':
					sound = Assets.soundMa;
					break;
				case 'B':
					sound = Assets.soundMb;
					break;
				case 'C':
					sound = Assets.soundMc;
					break;
				case 'D':
					sound = Assets.soundMd;
					break;
				case 'E':
					sound = Assets.soundMe;
					break;
				case 'F':
					sound = Assets.soundMf;
					break;
				case 'G':
					sound = Assets.soundMg;
					break;
				case 'H':
					sound = Assets.soundMh;
					break;
				case 'I':
					sound = Assets.soundMi;
					break;
				case 'J':
					sound = Assets.soundMj;
					break;
				case 'K':
					sound = Assets.soundMk;
					break;
				case 'L':
					sound = Assets.soundMl;
					break;
				case 'M':
					sound = Assets.soundMm;
					break;
				case 'N':
					sound = Assets.soundMn;
					break;
				case 'O':
					sound = Assets.soundMo;
					break;
				case 'P':
					sound = Assets.soundMp;
					break;
				case 'Q':
					sound = Assets.soundMq;
					break;
				case 'R':
					sound = Assets.soundMr;
					break;
				case 'S':
					sound = Assets.soundMs;
					break;
				case 'T':
					sound = Assets.soundMt;
					break;
				case 'U':
					sound = Assets.soundMu;
					break;
				case 'V':
					sound = Assets.soundMv;
					break;
				case 'W':
					sound = Assets.soundMw;
					break;
				case 'X':
					sound = Assets.soundMx;
					break;
				case 'Y':
					sound = Assets.soundMy;
					break;
				case 'Z':
					sound = Assets.soundMz;
					break;
				}
			}
			if (sound != null) {
				sound.play();
			}
		}
		// Removes the start tile's "go!" timer before the play timer is added.
		if (board.isStartTile(tile)) {
			board.timers.clearTile(tile);
		}
		// The renderer uses the type-0 timer to grow the played tile from its centre.
		board.timers.addTimer(tile, 0);
		// The count is updated last, so subclass code that runs after super.playTile sees a count
		// that includes this tile.
		tileCount++;
	}
	
	protected abstract String getHighScoreKey();

	@Override
	public final void update(float delta) {
		// elapsed grows in every state, but updateRunning runs only while RUNNING, so mode clocks
		// stop while waiting or over.
		this.elapsed += delta; 
		switch (this.state) {
		case RUNNING:
			updateRunning(delta);
			break;
		default:break;
		}
		super.update(delta);
	}
	
	public abstract String getScoreText();
	public abstract String getBestText();
	public Color getColor() {
		return tileColor;
	}
	public abstract int getGameTypeId();
	public abstract String getTitle();
    public abstract int getPatternIndex();
	public String getTimerText() {
		return getScoreText();
	}
	/**
	 * A higher score is better by default; ClassicWorld reverses this.
	 */
	public boolean isNewBest() {
		return score > highScore;
	}
	public void restart() {
		score = 0;
		tileCount = 0;
		failed = false;
		// The board is reset first so that getCurrentTile returns the new start tile.
		board.reset();
		// The type-2 timer on the start tile is what the renderer uses to draw the pulsing "go!".
		board.timers.addTimer(board.getCurrentTile(), 2, 1410065408, true);
		reset();
	}
	public final long getScore() {
		return score;
	}
	public final String getResultText() {
		// Only the ClassicWorld family shows "Failed" for a lost run; other modes always show
		// their score.
		return this instanceof ClassicWorld ? (isAlive() ? getScoreText() : "Failed") : getScoreText();
	}
	public final Board getBoard() {
		return board;
	}
    protected final void playTapSound() {
        if (app.musicEnabled) {
            Assets.soundMa.play();
        }
    }
	public final void endGame() {
		state = GameState.OVER;
	}
	@Override
	public final boolean isAlive() {
		return !failed;
	}

	/**
	 * Ordinals serve as both game type ids and pattern indices, so reordering the values changes
	 * both the stored score ids and which pattern each mode plays.
	 */
	public enum GameType {
		CLASSIC,
		ARCADE,
		ZEN,
		RELAY,
		RUSH,
		BOMB,
		COLOR,
		FROZEN;
	}
	
}
