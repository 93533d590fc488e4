package app.chandan.aoa.delay;

/**
 * How long after the saved time the app-open check waits, in milliseconds.
 */
public class InitialDelay {
    public static final InitialDelay NONE = new InitialDelay();

    private final long time;

    public InitialDelay() {
        this.time = 0L;
    }

    public long getTime() {
        return time;
    }
}
