package app.clock;

public class StopBlinkRunnable implements Runnable {
    public final com.arbelkilani.clock.Clock clock;

    public StopBlinkRunnable(com.arbelkilani.clock.Clock clock) {
        this.clock = clock;
    }

    @Override
    public void run() {
        // Same as StopTickRunnable except it removes blinkRunnable instead of tickRunnable.
        clock.handler.removeCallbacks(clock.blinkRunnable);
    }
}
