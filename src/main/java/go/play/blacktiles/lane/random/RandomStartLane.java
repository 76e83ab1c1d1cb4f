/*
 * Opening lane of a BombBoard, always at y 0: the WhiteSingle at index 0 comes first and the
 * BombRow at index 3 last, so the bomb tile appears only after two ordinary rows.
 */
package go.play.blacktiles.lane.random;

import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.tile.BombRow;
import go.play.blacktiles.tile.TileGroup;
import go.play.blacktiles.tile.TileRow;
import go.play.blacktiles.tile.WhiteSingle;

/**
 * Fixed layout: a single type 0 tile, two random rows, then a BombRow last.
 */
public final class RandomStartLane extends Lane {
	public RandomStartLane(float speed) {
		super(0, speed);
		tiles = new TileGroup[]{
				new WhiteSingle(),
				new TileRow(),
				new TileRow(),
				new BombRow()
		};
	}
}
