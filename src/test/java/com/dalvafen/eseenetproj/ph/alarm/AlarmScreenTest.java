/*
 * Drives the alarm screen through a full MainActivity under Robolectric and checks each change in
 * three places: the adapter's alarm list, the bound row views, and the alarms held by the shadow
 * AlarmManager, keyed by PendingIntent request code. Every test starts from openTheAlarmScreen and
 * then addWorkAndLateAlarms, which uses the fab, the editor form and save to store one weekly and
 * one one-time alarm. Storage finishes after the clicks return, so the helpers wait with
 * Await.until before reading. save also swaps in the AlarmFragment then shown, so later row
 * lookups and asserts use the current list screen.
 */
package com.dalvafen.eseenetproj.ph.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import alarm.AlarmAdapter;
import alarm.AlarmEditFragment;
import alarm.AlarmSchedule;

import app.databinding.AlarmEditBinding;
import app.databinding.AlarmItemBinding;

import com.dalvafen.eseenetproj.ph.Await;
import com.dalvafen.eseenetproj.ph.MainActivity;
import com.dalvafen.eseenetproj.ph.R;
import com.dalvafen.eseenetproj.ph.Screens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The alarm screen's jobs from the app's start: add and edit alarms, switch them off and on, and
 * delete one, each seen in the list, the database and AlarmManager.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmScreenTest {
    private MainActivity activity;
    /**
     * Replaced whenever the list screen comes back from the editor, because row and the asserts
     * must read the AlarmFragment that is shown now.
     */
    private AlarmFragment screen;

    @Before
    public void openTheAlarmScreen() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = (AlarmFragment) Screens.open(activity, R.id.nav_alarm);
    }

    /** The alarms AlarmManager holds, by request code. */
    static TreeMap<Integer, ShadowAlarmManager.ScheduledAlarm> scheduled() {
        AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE);
        // Sorted by code so tests can compare keys in ascending order; an alarm whose request code
        // repeats replaces the earlier one here.
        TreeMap<Integer, ShadowAlarmManager.ScheduledAlarm> byCode = new TreeMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            // The request code is read from the shadow of the alarm's PendingIntent, not from the
            // alarm itself.
            byCode.put(shadowOf(alarm.operation).getRequestCode(), alarm);
        }
        return byCode;
    }

    private AlarmEditFragment editor() {
        // The cast is made only once an AlarmEditFragment is the shown screen, since the click
        // that opens the editor does not wait for it.
        Await.until("the editor", () -> Screens.shown(activity) instanceof AlarmEditFragment);
        return (AlarmEditFragment) Screens.shown(activity);
    }

    private void save(AlarmEditFragment editor, int count) {
        editor.buttonBar.positiveButton.performClick();
        // Waiting on the row count as well as the screen type shows that a new alarm reached the
        // list; when an edit keeps the count, as in editingAnAlarmSavesAndReschedulesIt, this wait
        // alone does not prove the change was stored.
        Await.until("the alarm list", () -> Screens.shown(activity) instanceof AlarmFragment
                && ((AlarmFragment) Screens.shown(activity)).viewAdapter.getItemCount() == count);
        screen = (AlarmFragment) Screens.shown(activity);
    }

    private AlarmItemBinding row(int position) {
        AlarmItemBinding binding = ((AlarmAdapter.AlarmViewHolder) Screens.row(screen.binding.recyclerView, position)).getBinding();
        // Applies bound values now, so text and toggles show the current alarm instead of waiting
        // for the next frame.
        binding.executePendingBindings();
        return binding;
    }

    /**
     * Leaves two alarms: index 0 is 07:30 on Monday and Wednesday labelled Work, and index 1 is
     * 21:15 with no day toggled, labelled Late, which becomes the one-time alarm.
     */
    private void addWorkAndLateAlarms() {
        screen.binding.fab.performClick();
        AlarmEditFragment editor = editor();
        AlarmEditBinding form = editor.binding;
        form.timePicker.setHour(7);
        form.timePicker.setMinute(30);
        form.mondayToggle.setChecked(true);
        form.wednesdayToggle.setChecked(true);
        form.descriptionInput.setText("Work");
        save(editor, 1);

        screen.binding.fab.performClick();
        editor = editor();
        editor.binding.timePicker.setHour(21);
        editor.binding.timePicker.setMinute(15);
        editor.binding.descriptionInput.setText("Late");
        save(editor, 2);
    }

    private static Calendar at(ShadowAlarmManager.ScheduledAlarm alarm) {
        // Read in the default time zone, so the hour and weekday asserts compare local wall-clock
        // values.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(alarm.triggerAtTime);
        return calendar;
    }

    @Test
    public void addsWeeklyAndOneTimeAlarmsAndSchedulesThem() {
        addWorkAndLateAlarms();

        List<AlarmSchedule> alarms = screen.viewAdapter.getAlarmList();
        // Checked days come back as Calendar constants; with no day checked, repeatDays is null
        // rather than an empty list.
        assertEquals(Arrays.asList(Calendar.MONDAY, Calendar.WEDNESDAY), alarms.get(0).repeatDays);
        assertNull(alarms.get(1).repeatDays);
        // Rows use a 12-hour clock, so 21:15 is expected as 09:15 PM.
        assertEquals("07:30 AM", row(0).timeText.getText().toString());
        assertEquals("Work", row(0).labelText.getText().toString());
        assertTrue(row(0).mondayToggle.isChecked());
        assertFalse(row(0).tuesdayToggle.isChecked());
        assertEquals("09:15 PM", row(1).timeText.getText().toString());
        assertTrue(row(1).alarmSwitch.isChecked());

        // Alarm 1 repeats on Monday (code 12) and Wednesday (code 14); alarm 2 rings once (code 20).
        TreeMap<Integer, ShadowAlarmManager.ScheduledAlarm> byCode = scheduled();
        // Both sides are copied into ArrayLists because a key Set never equals a List; the TreeMap
        // keeps the keys ascending.
        assertEquals(new ArrayList<>(Arrays.asList(12, 14, 20)), new ArrayList<>(byCode.keySet()));
        assertEquals(Calendar.MONDAY, at(byCode.get(12)).get(Calendar.DAY_OF_WEEK));
        assertEquals(7, at(byCode.get(12)).get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at(byCode.get(14)).get(Calendar.MINUTE));
        // Repeating alarms carry a one-week interval, while the one-time alarm's interval of 0 is
        // checked below.
        assertEquals(AlarmManager.INTERVAL_DAY * 7, byCode.get(14).interval);
        assertEquals(21, at(byCode.get(20)).get(Calendar.HOUR_OF_DAY));
        assertEquals(0, byCode.get(20).interval);
    }

    @Test
    public void editingAnAlarmSavesAndReschedulesIt() {
        addWorkAndLateAlarms();

        // Clicking the row opens the editor filled from the stored alarm, as the next three
        // asserts confirm.
        row(0).getRoot().performClick();
        AlarmEditFragment editor = editor();
        assertEquals("Work", editor.binding.descriptionInput.getText().toString());
        assertEquals(7, editor.binding.timePicker.getHour());
        assertTrue(editor.binding.wednesdayToggle.isChecked());
        editor.binding.timePicker.setHour(8);
        editor.binding.wednesdayToggle.setChecked(false);
        editor.binding.fridayToggle.setChecked(true);
        save(editor, 2);
        // The count stays 2 after an edit, so this waits for the new hour before reading the
        // stored alarm.
        Await.until("the saved edit", () -> screen.viewAdapter.getAlarmList().get(0).hour == 8);

        assertEquals(Arrays.asList(Calendar.MONDAY, Calendar.FRIDAY), screen.viewAdapter.getAlarmList().get(0).repeatDays);
        TreeMap<Integer, ShadowAlarmManager.ScheduledAlarm> byCode = scheduled();
        // Dropping Wednesday cancels code 14 and adding Friday (Calendar.FRIDAY is 6) schedules
        // 16, while Monday keeps code 12 at the new hour.
        assertEquals(new ArrayList<>(Arrays.asList(12, 16, 20)), new ArrayList<>(byCode.keySet()));
        assertEquals(8, at(byCode.get(12)).get(Calendar.HOUR_OF_DAY));

        // Cancel leaves the alarm as it was.
        row(1).getRoot().performClick();
        editor = editor();
        editor.binding.timePicker.setHour(5);
        editor.buttonBar.negativeButton.performClick();
        // Cancel goes through the negative button rather than save, so the return to the list and
        // the reload of both rows are awaited here in two steps.
        Await.until("the alarm list", () -> Screens.shown(activity) instanceof AlarmFragment);
        screen = (AlarmFragment) Screens.shown(activity);
        Await.until("the list", () -> screen.viewAdapter.getItemCount() == 2);
        // Hour 21 shows that the 5 typed before cancelling was not saved.
        assertEquals(21, screen.viewAdapter.getAlarmList().get(1).hour);
    }

    @Test
    public void theSwitchCancelsAndSchedulesAnAlarm() {
        addWorkAndLateAlarms();

        row(0).alarmSwitch.performClick();
        // Checked right after the click with no wait, so both weekly codes, 12 and 14, must be
        // cancelled at once and only the one-time code 20 remains; only the stored enabled flag is
        // awaited.
        assertEquals(new ArrayList<>(Arrays.asList(20)), new ArrayList<>(scheduled().keySet()));
        Await.until("the saved state", () -> !screen.viewAdapter.getAlarmList().get(0).enabled);
        assertFalse(row(0).alarmSwitch.isChecked());

        row(0).alarmSwitch.performClick();
        // Switching back on reschedules both weekdays under the same codes.
        assertEquals(new ArrayList<>(Arrays.asList(12, 14, 20)), new ArrayList<>(scheduled().keySet()));
        Await.until("the saved state", () -> screen.viewAdapter.getAlarmList().get(0).enabled);
    }

    @Test
    public void swipingAnAlarmDeletesAndCancelsIt() throws Exception {
        addWorkAndLateAlarms();

        // Swiping row 0 left removes Work, so Late moves to index 0 and only its code 20 stays
        // scheduled.
        Screens.swipeLeft(screen.binding.recyclerView, 0);
        Await.until("the delete", () -> screen.viewAdapter.getItemCount() == 1);
        assertEquals("Late", screen.viewAdapter.getAlarmList().get(0).label);
        assertEquals(new ArrayList<>(Arrays.asList(20)), new ArrayList<>(scheduled().keySet()));
    }
}
