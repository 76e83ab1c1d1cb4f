/*
 * Counts elapsed time up to a limit. The owner feeds time in through advance and polls isExpired.
 */
package go.play.blacktiles.timer;

public final class Timer {

    private long elapsed;
    public boolean repeat;
    public int hits;
    private int type;
    private long limit;

    public Timer(int type, long limit, boolean repeat) {
        this.type = type;
        this.limit = limit;
        this.hits=0;
        this.repeat = repeat;
    }

    public final int getType() {
        return type;
    }

    public final void advance(long delta) {
        elapsed+=delta;
    }

    public final boolean isExpired() {
        boolean expired=false;

        // A repeating timer wraps back to zero once the limit is reached and never expires. A
        // one-shot timer expires only past its limit: with limit 100, elapsed 100 is not yet
        // expired.
        if(repeat && elapsed>=limit) elapsed=0;
        else if(limit<elapsed) expired=true;

        return expired;
    }

    public final double getProgress() {
        return 1.0 * elapsed / limit;
    }

}
