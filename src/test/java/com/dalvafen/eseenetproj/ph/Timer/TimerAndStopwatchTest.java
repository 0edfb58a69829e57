/*
 * Each test gets a fresh MainActivity with the real CountDownTimer switched on and the alarm sound
 * installed. advance moves the main looper's clock and runs what falls due, and shown reads the
 * three pickers unpadded, so one minute four seconds is "0:1:4".
 */
package com.dalvafen.eseenetproj.ph.Timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalvafen.eseenetproj.ph.AlarmSound;
import com.dalvafen.eseenetproj.ph.MainActivity;
import com.dalvafen.eseenetproj.ph.R;
import com.dalvafen.eseenetproj.ph.Screens;
import com.dalvafen.eseenetproj.ph.Stopwatch.StopwatchFragment;

import app.databinding.StopwatchBinding;
import app.databinding.TimerBinding;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The timer counts the picked time down to its sound; the stopwatch runs, stops, goes on and
 * resets. Robolectric's clock is moved by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerAndStopwatchTest {
    private MainActivity activity;

    @Before
    public void start() {
        // Robolectric's own CountDownTimer never ticks; the platform one runs on the looper's clock.
        System.setProperty("robolectric.useRealCountDownTimer", "true");
        AlarmSound.install();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        // Clearing the property keeps the real CountDownTimer from leaking into later test classes
        // in the same JVM.
        System.clearProperty("robolectric.useRealCountDownTimer");
    }

    private static void advance(long millis) {
        // idleFor moves the looper clock forward and runs each task due within that span in time
        // order, so countdown ticks fire as on a device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String shown(TimerBinding timer) {
        return timer.hourPicker.getValue() + ":" + timer.minutesPicker.getValue() + ":" + timer.secondPicker.getValue();
    }

    @Test
    public void theTimerCountsDownToItsSoundAndClearsThePickers() {
        TimerFragment screen = (TimerFragment) Screens.open(activity, R.id.nav_timer);
        TimerBinding timer = screen.binding;
        // Stop before any start does nothing.
        timer.stopButton.performClick();
        timer.minutesPicker.setValue(1);
        timer.secondPicker.setValue(5);
        timer.startButton.performClick();

        // 1 min 5 s is 65 s to count: after 1 s, 64 s remain, shown as 0:1:4; after 31 s, 0:0:34;
        // after 65 s, 0:0:0.
        advance(1_000);
        assertEquals("0:1:4", shown(timer));
        advance(30_000);
        assertEquals("0:0:34", shown(timer));
        advance(34_000);
        assertEquals("0:0:0", shown(timer));
        advance(1_500);
        // The sound starts within 1.5 s after the pickers reach zero.
        assertTrue(screen.getRingtone().isPlaying());
        advance(5_000);
        // AlarmSound made the sound 3,000 ms long, and 5 s later it is no longer playing.
        assertFalse(screen.getRingtone().isPlaying());
    }

    @Test
    public void stopCancelsTheCountdown() {
        TimerFragment screen = (TimerFragment) Screens.open(activity, R.id.nav_timer);
        TimerBinding timer = screen.binding;
        timer.hourPicker.setValue(1);
        timer.secondPicker.setValue(2);
        // A second start replaces the running countdown, so one stop ends it.
        timer.startButton.performClick();
        timer.startButton.performClick();
        advance(3_000);
        // 1 h and 2 s is 3,602 s; 3 s later 3,599 s remain, which is 0 h 59 min 59 s.
        assertEquals("0:59:59", shown(timer));

        timer.stopButton.performClick();
        advance(10_000);
        assertEquals("0:59:59", shown(timer));
        assertFalse(screen.getRingtone().isPlaying());
    }

    @Test
    public void theStopwatchRunsStopsGoesOnAndResets() {
        StopwatchFragment screen = (StopwatchFragment) Screens.open(activity, R.id.nav_stopwatch);
        StopwatchBinding stopwatch = screen.binding;
        assertEquals("00:00:000", stopwatch.stopwatchTv.getText().toString());

        // Each tick queues the next one at once, so ticks are run one at a time here.
        stopwatch.startButton.performClick();
        // advanceBy moves the uptime that the tick reads without running tasks, and runOneTask
        // then runs the one queued tick; 61,250 ms shows as 01:01:250, in minutes, seconds and
        // milliseconds.
        ShadowSystemClock.advanceBy(Duration.ofMillis(61_250));
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("01:01:250", stopwatch.stopwatchTv.getText().toString());

        stopwatch.stopButton.performClick();
        // The 5 s spent stopped must not count, and no tick is queued for idle to run.
        ShadowSystemClock.advanceBy(Duration.ofMillis(5_000));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("01:01:250", stopwatch.stopwatchTv.getText().toString());

        stopwatch.startButton.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(2_005));
        shadowOf(Looper.getMainLooper()).runOneTask();
        // 61,250 + 2,005 = 63,255 ms, shown as 01:03:255; the 5 s spent stopped are left out.
        assertEquals("01:03:255", stopwatch.stopwatchTv.getText().toString());

        stopwatch.resetButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:00:000", stopwatch.stopwatchTv.getText().toString());
        stopwatch.startButton.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(40));
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Reset zeroed both totals, so this run starts from 0 and 40 ms reads 00:00:040.
        assertEquals("00:00:040", stopwatch.stopwatchTv.getText().toString());

        // Leaving the screen while it runs ends the tick.
        Screens.open(activity, R.id.nav_clock);
        assertFalse(screen.getHandler().hasCallbacks(screen.tickRunnable));
    }
}
