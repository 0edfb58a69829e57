/*
 * Each pass idles the main looper, tests the condition, fails once 10 seconds of wall time have
 * passed, and otherwise sleeps 10 ms.
 */
package com.dalvafen.eseenetproj.ph;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Room answers on its own threads and posts back to the main looper: runs the main looper until
 * the condition holds.
 */
public final class Await {
    private Await() {
    }

    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after a false condition, so a condition that holds on
            // the last pass still passes.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt during the sleep ends the test as a failure.
                throw new AssertionError(e);
            }
        }
    }
}
