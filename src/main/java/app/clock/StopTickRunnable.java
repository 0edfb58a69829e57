package app.clock;

import com.arbelkilani.clock.Clock;

public class StopTickRunnable implements Runnable {
    public final Clock clock;

    public StopTickRunnable(Clock clock) {
        this.clock = clock;
    }

    @Override
    public void run() {
        // Same as StopBlinkRunnable except it removes n0 instead of o0.
        clock.a0_3.removeCallbacks(clock.n0);
    }
}
