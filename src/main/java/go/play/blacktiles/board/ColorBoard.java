/*
 * Keeps Board's step-by-step row handling and only picks the lanes: a ColoredStartLane at y 0,
 * then ColoredLanes.
 */
package go.play.blacktiles.board;

import go.play.blacktiles.lane.Lane;
import go.play.blacktiles.lane.colored.ColoredLane;
import go.play.blacktiles.lane.colored.ColoredStartLane;

/**
 * Uses Board's step-by-step row tracking, starting with a colored end lane and followed by colored
 * lanes.
 */
public final class ColorBoard extends Board {

    public ColorBoard(int width, int height, int gap, int speed)
    {
        super(width, height, gap, speed);
    }

    @Override
    protected final Lane createCurrentRows() {
        return new ColoredStartLane(speed);
    }

    @Override
    protected final Lane createNextRows() {
        // Reads currentRows, so it is only valid once the current lane exists; the new lane begins
        // at that lane's top.
        return new ColoredLane(currentRows.getTop(), speed);
    }

}
