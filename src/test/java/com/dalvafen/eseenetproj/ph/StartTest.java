/*
 * The first test builds MainActivity through a full Robolectric setup, checks the start screen and
 * draws the decor view into an ARGB bitmap written as PNG. The second selects each bottom tab in
 * turn. The third checks KTimberKt against the trees the application plants.
 */
package com.dalvafen.eseenetproj.ph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalvafen.eseenetproj.ph.DI.MyClockApplication;
import com.dalvafen.eseenetproj.ph.Stopwatch.StopwatchFragment;
import com.dalvafen.eseenetproj.ph.Timer.TimerFragment;
import com.dalvafen.eseenetproj.ph.alarm.AlarmFragment;
import com.dalvafen.eseenetproj.ph.clock.ClockFragment;
import com.talvarex.dev.ktimber.DebugLogTree;
import com.talvarex.dev.ktimber.KTimberKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

import timber.log.Timber;

/**
 * The app starts as Android starts it and opens on the clock screen, from which each screen opens;
 * the README's start command runs the first test, which saves a picture of that screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void opensOnTheClockScreen() throws Exception {
        // The manifest's application class is in use, so the tree the third test looks for was
        // planted during startup; that test plants none itself.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyClockApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs any fragment transaction still queued, so the start screen is attached
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(shown), shown instanceof ClockFragment);

        View screen = activity.getWindow().getDecorView();
        // GraphicsMode NATIVE is what makes this draw produce real pixels; the bitmap takes the
        // decor view's laid-out size.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // target must already exist under the working directory, or opening the stream throws.
        File file = new File(System.getProperty("user.dir"), "target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored; compress returns false if writing
            // fails.
            assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Start screen saved to " + file.getAbsolutePath());
        assertEquals(true, file.length() > 0);
    }

    @Test
    public void eachScreenOpensFromTheBottomBar() {
        AlarmSound.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Screens.open(activity, R.id.nav_alarm) instanceof AlarmFragment);
        assertTrue(Screens.open(activity, R.id.nav_timer) instanceof TimerFragment);
        assertTrue(Screens.open(activity, R.id.nav_stopwatch) instanceof StopwatchFragment);
        assertTrue(Screens.open(activity, R.id.nav_clock) instanceof ClockFragment);
    }

    @Test
    public void logsReachTheLogOnlyOnceTheAppHasPlantedItsTree() {
        boolean planted = false;
        for (Timber.Tree tree : Timber.forest()) {
            planted |= tree instanceof DebugLogTree;
        }
        assertTrue(planted);
        // With a tree planted, the line goes through Timber to android.util.Log, which ShadowLog
        // records.
        KTimberKt.logInfo("alarm set");
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The debug tree tags a line with the calling class and its line number.
            logged |= item.msg.equals("alarm set") && item.tag.startsWith("KTimberKt@");
        }
        assertTrue(logged);

        // Uprooting leaves no tree, so isInitialised turns false; the log is cleared so that only
        // the next call's output is counted.
        Timber.uprootAll();
        ShadowLog.clear();
        KTimberKt.logInfo("alarm set");
        // Exactly one line: the warning replaces the message rather than joining it.
        assertEquals(1, ShadowLog.getLogs().size());
        assertEquals("KTimber", ShadowLog.getLogs().get(0).tag);
        assertTrue(ShadowLog.getLogs().get(0).msg.contains("not initialised"));
    }
}
