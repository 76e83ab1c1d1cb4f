package go.play.blacktiles.world;

import go.play.blacktiles.board.TileListener;
import go.play.blacktiles.model.ColorTile;
import go.play.framework.origin.world.MyWorld;

/**
* Ends the arcade run when a tile is missed.
*/
final class ArcadeOverListener implements TileListener {

	final ArcadeWorld owner;
	
	ArcadeOverListener(ArcadeWorld world) {
		owner = world;
	}
	
	@Override
	public final void onTileMissed(ColorTile tile) {
		owner.playTapSound();
		// Moves the board back up two rows so the missed tile shows: with tileHeight 198, gap 2 and
		// speed -660, -(200 * 2) / 660 ≈ -0.61 s. failed stays false, so isAlive remains true.
		owner.board.update(-(owner.tileHeight+owner.gap)*2f/Math.abs(owner.board.getSpeed()));
		owner.board.scrollRows();
		owner.board.timers.addTimer(tile, 1);
		owner.state = MyWorld.GameState.WAITOVER;
	}
	
}
