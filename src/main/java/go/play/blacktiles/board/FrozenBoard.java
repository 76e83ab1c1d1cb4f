/*
 * Keeps Board's row stepping and only picks tap lanes: a TapStartLane first, then TapRandomLanes,
 * each placed on the top of the lane before it.
 */
package go.play.blacktiles.board;

import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.lane.tap.TapRandomLane;
import go.play.blacktiles.lane.tap.TapStartLane;

/**
 * Uses Board's step-by-step row tracking, starting with a tap end lane and followed by tap random
 * lanes.
 */
public final class FrozenBoard extends Board   {

    public FrozenBoard(int width, int height, int gap, int speed)
    {
        super(width, height, gap, speed);
    }
    @Override
    protected final Lane createCurrentRows() {
        return new TapStartLane(speed);
    }

    @Override
    protected final Lane createNextRows() {
        // Stacked on the current lane's top so the two lanes meet with no gap.
        return new TapRandomLane(currentRows.getTop(), speed);
    }

}
