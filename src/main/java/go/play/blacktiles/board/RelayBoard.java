package go.play.blacktiles.board;

import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.lane.tap.TapEndLane;
import go.play.blacktiles.lane.tap.TapRandomLane;

/**
 * Uses Board's step-by-step row tracking, starting with a tap end lane and followed by tap random
 * lanes.
 */
public final class RelayBoard extends Board   {

    public RelayBoard(int width, int height, int gap, int speed)
    {
        super(width, height, gap, speed);
    }
    @Override
    protected final Lane createCurrentRows() {
        return new TapEndLane(speed);
    }

    @Override
    protected final Lane createNextRows() {
        return new TapRandomLane(currentRows.getTop(), speed);
    }

}
