/*
 * Starts MainActivity under Robolectric, adds clocks through the fab and the zone dialog, and
 * checks the adapter's clockList together with the rows bound from it. addClock is the shared
 * path: it waits for the dialog tagged zone, clicks the chosen zone's position or skips that when
 * the zone is null, confirms, and then waits for one more row. The last test tears the activity
 * down and builds a new one to see the clocks reloaded and the digital choice read back from
 * SharedPreferences.
 */
package com.dalvafen.eseenetproj.ph.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.databinding.ClockFaceBinding;

import clock.ClockAdapter;
import clock.ZoneFragment;

import com.dalvafen.eseenetproj.ph.Await;
import com.dalvafen.eseenetproj.ph.MainActivity;
import com.dalvafen.eseenetproj.ph.R;
import com.dalvafen.eseenetproj.ph.Screens;

import ui.callbacks.UiCallback;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The clock screen's jobs from the app's start: add clocks by zone, delete one by a swipe, turn
 * every row digital and find the choice again after a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockScreenTest {

    private static ClockFragment clockScreen(MainActivity activity) {
        return (ClockFragment) Screens.shown(activity);
    }

    private static void addClock(MainActivity activity, String zone) {
        ClockFragment screen = clockScreen(activity);
        // Counted before the click so the final wait can tell that exactly one row was added.
        int before = screen.viewAdapter.getItemCount();
        screen.binding.fab.performClick();
        Await.until("the zone dialog", () -> activity.getSupportFragmentManager().findFragmentByTag("zone") != null);
        ZoneFragment dialog = (ZoneFragment) activity.getSupportFragmentManager().findFragmentByTag("zone");
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        if (zone != null) {
            ListView zones = alert.findViewById(R.id.zone_list);
            // This relies on the dialog listing zones in TimeZone.getAvailableIDs order; the index
            // is passed as both the position and the id.
            int position = Arrays.asList(java.util.TimeZone.getAvailableIDs()).indexOf(zone);
            zones.performItemClick(null, position, position);
            // The item click alone sets selectedZone, before the dialog is confirmed.
            assertEquals(zone, dialog.selectedZone);
        }
        // With a null zone nothing was picked, so confirming adds a clock whose timeZone is null.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until("the new clock", () -> screen.viewAdapter.getItemCount() == before + 1);
    }

    private static ClockFaceBinding row(ClockFragment screen, int position) {
        ClockAdapter.ClockViewHolder holder = (ClockAdapter.ClockViewHolder) Screens.row(screen.binding.clockRv, position);
        // Applies the bound clock now so the row's views can be read straight away.
        holder.binding.executePendingBindings();
        return holder.binding;
    }

    @Test
    public void addsClocksForChosenZones() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        addClock(activity, "Europe/Paris");
        addClock(activity, "Asia/Tokyo");

        ClockFragment screen = clockScreen(activity);
        // Clocks keep the order in which they were added.
        assertEquals("Europe/Paris", screen.viewAdapter.clockList.get(0).timeZone);
        assertEquals("Asia/Tokyo", screen.viewAdapter.clockList.get(1).timeZone);
        ClockFaceBinding tokyo = row(screen, 1);
        assertEquals("Asia/Tokyo", tokyo.titleText.getText().toString());
        assertEquals("Asia/Tokyo", tokyo.digitalClock.getTimeZone());
        // Only a non-empty date is checked, since its text changes with the day.
        assertFalse(tokyo.dateText.getText().toString().isEmpty());
        // Before the digital switch is used, rows show the analog face.
        assertEquals(View.VISIBLE, tokyo.analogClock.getVisibility());
    }

    @Test
    public void confirmingWithoutAZoneAddsAClockWithNoZone() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        addClock(activity, null);

        ClockFragment screen = clockScreen(activity);
        assertNull(screen.viewAdapter.clockList.get(0).timeZone);
        // A null zone shows as an empty title.
        assertEquals("", row(screen, 0).titleText.getText().toString());
        // A face bound before it is given a clock reads as one with no zone.
        ClockFaceBinding face = ClockFaceBinding.inflate(LayoutInflater.from(activity), null, false);
        face.executePendingBindings();
        assertEquals("", face.titleText.getText().toString());
    }

    @Test
    public void observersOfOtherOwnersLeaveTheClockListAlone() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        addClock(activity, "Europe/Paris");
        // UiCallbacks built on the activity and on its navigationController each get an empty
        // list; the clock adapter must still hold its one row afterwards.
        new UiCallback(activity).onChanged(new ArrayList<>());
        new UiCallback(activity.navigationController).onChanged(new ArrayList<>());
        assertEquals(1, clockScreen(activity).viewAdapter.getItemCount());
    }

    @Test
    public void swipingARowLeftDeletesThatClock() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        addClock(activity, "Europe/Paris");
        addClock(activity, "Asia/Tokyo");
        ClockFragment screen = clockScreen(activity);

        // Swiping row 0 removes Paris, leaving Tokyo first.
        Screens.swipeLeft(screen.binding.clockRv, 0);

        Await.until("the delete", () -> screen.viewAdapter.getItemCount() == 1);
        assertEquals("Asia/Tokyo", screen.viewAdapter.clockList.get(0).timeZone);
    }

    @Test
    public void theDigitalSwitchTurnsEveryRowAndIsKeptAcrossARestart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        addClock(activity, "Europe/Paris");
        addClock(activity, "Asia/Tokyo");
        ClockFragment screen = clockScreen(activity);

        // One click switches every row, each showing the digital clock and hiding the analog one.
        screen.binding.clockSwitch.performClick();
        for (int i = 0; i < 2; i++) {
            assertEquals(View.VISIBLE, row(screen, i).digitalClock.getVisibility());
            assertEquals(View.GONE, row(screen, i).analogClock.getVisibility());
        }
        // The choice is stored as true in a preferences file whose name is the same as the key.
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("pref-key-manualordigital", Context.MODE_PRIVATE)
                .getBoolean("pref-key-manualordigital", false));

        // The first activity is fully torn down before a second one is built in the same
        // application, so only stored state can carry the clocks and the switch over.
        controller.pause().stop().destroy();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        ClockFragment again = clockScreen(restarted);
        // The saved clocks load after the screen opens, so the count is awaited before any row is
        // read.
        Await.until("the saved clocks", () -> again.viewAdapter.getItemCount() == 2);
        // Applies the fragment's own bindings so the switch shows the stored choice before it is
        // read.
        again.binding.executePendingBindings();
        assertTrue(again.binding.clockSwitch.isChecked());
        assertEquals(View.VISIBLE, row(again, 1).digitalClock.getVisibility());
        assertEquals(View.GONE, row(again, 1).analogClock.getVisibility());

        // Turning the switch off again brings back the analog face on the rows.
        again.binding.clockSwitch.performClick();
        assertEquals(View.VISIBLE, row(again, 0).analogClock.getVisibility());
    }
}
