package app.clock;

import com.arbelkilani.clock.Clock;

public class StopTickRunnable implements Runnable {
    public final Clock clock;

    public StopTickRunnable(Clock clock) {
        this.clock = clock;
    }

    @Override
    public void run() {
        // Same as StopBlinkRunnable except it removes tickRunnable instead of blinkRunnable.
        clock.handler.removeCallbacks(clock.tickRunnable);
    }
}
