/*
 * The converter, trigger and scheduling tests call AlarmROOMDatabase.DaysConverter and
 * AlarmSchedule directly against Robolectric's AlarmManager. The row test inflates
 * AlarmItemBinding on its own, and the table test runs the DAO on an in-memory Room database that
 * it closes at the end.
 */
package com.dalvafen.eseenetproj.ph.alarm

import alarm.AlarmSchedule
import android.app.AlarmManager
import android.view.LayoutInflater
import app.databinding.AlarmItemBinding
import androidx.room.Room
import com.dalvafen.eseenetproj.ph.alarmdata.AlarmROOMDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * The rules the alarm jobs rest on: how weekdays are stored, which times and request codes
 * AlarmManager gets, and the alarm table's round trip.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val alarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Test
    fun weekdaysAreStoredAsJsonAndReadBackInCalendarOrder() {
        val converter = AlarmROOMDatabase.DaysConverter()
        // Calendar.MONDAY is 2 and FRIDAY is 6, so these days are stored as the JSON array [2,6];
        // an empty list stays [] and null stays null.
        assertEquals("[2,6]", converter.toJson(arrayListOf(Calendar.MONDAY, Calendar.FRIDAY)))
        assertEquals("[]", converter.toJson(arrayListOf()))
        assertNull(converter.toJson(null))
        // Reading sorts and drops duplicates: [7,1,7] gives SUNDAY (1) and then SATURDAY (7).
        assertEquals(listOf(Calendar.SUNDAY, Calendar.SATURDAY), converter.fromJson("[7,1,7]"))
        // No recognised day, an empty list and null all read as a one-time alarm.
        assertNull(converter.fromJson("[]"))
        assertNull(converter.fromJson("[9, 02]"))
        assertNull(converter.fromJson(null))
    }

    @Test
    fun triggerTimesAreTheAlarmsOwnTimeAmAndPm() {
        val now = System.currentTimeMillis()
        for (hour in listOf(0, 9, 12, 15, 23)) {
            // am is set to hour < 12, and the trigger's HOUR_OF_DAY still equals the given hour
            // from 0 to 23, so 12 with am false is noon and 0 with am true is midnight.
            val trigger = AlarmSchedule(hour, 7, hour < 12, null, true, "", 1).computeTriggerCalendar(null)
            assertEquals(hour, trigger.get(Calendar.HOUR_OF_DAY))
            assertEquals(7, trigger.get(Calendar.MINUTE))
            assertEquals(0, trigger.get(Calendar.SECOND))
            // A one-time alarm rings within the next day, never in the past.
            assertTrue(trigger.timeInMillis > now - 60_000 && trigger.timeInMillis <= now + 24 * 3600_000L)
        }
        // Given a day, the trigger falls on that weekday at the alarm's hour, here Thursday at 18.
        val weekly = AlarmSchedule(18, 40, false, null, true, "", 1).computeTriggerCalendar(Calendar.THURSDAY)
        assertEquals(Calendar.THURSDAY, weekly.get(Calendar.DAY_OF_WEEK))
        assertEquals(18, weekly.get(Calendar.HOUR_OF_DAY))
    }

    @Test
    fun weeklyAlarmsGetACodeADayAndRingWithinAWeek() {
        val now = System.currentTimeMillis()
        // Created disabled; scheduling switches it on, and cancelling at the end switches it off
        // again.
        val alarm = AlarmSchedule(5, 0, true, arrayListOf(Calendar.SUNDAY, Calendar.TUESDAY, Calendar.SATURDAY), false, "", 7)
        alarm.scheduleAlarms(app)
        assertTrue(alarm.enabled)
        // A one-time alarm whose id is another alarm's id * 10 + day keeps a code of its own.
        val once = AlarmSchedule(6, 0, true, null, false, "", 71)
        once.scheduleAlarms(app)
        val byCode = alarmManager.scheduledAlarms.associateBy { shadowOf(it.operation).requestCode }
        // Weekly codes are id × 10 + day: 7 × 10 plus 1, 3 and 7 gives 71, 73 and 77, while the
        // one-time alarm 71 gets 71 × 10 = 710.
        assertEquals(setOf(71, 73, 77, 710), byCode.keys)
        for ((code, scheduled) in byCode - 710) {
            val at = Calendar.getInstance().apply { timeInMillis = scheduled.triggerAtTime }
            // Subtracting 70 recovers the day, as in 73 − 70 = 3 = TUESDAY.
            assertEquals(code - 70, at.get(Calendar.DAY_OF_WEEK))
            assertEquals(5, at.get(Calendar.HOUR_OF_DAY))
            assertTrue(scheduled.triggerAtTime > now && scheduled.triggerAtTime <= now + 7 * 24 * 3600_000L)
            // Weekly entries repeat every seven days and are marked as not one-time.
            assertEquals(AlarmManager.INTERVAL_DAY * 7, scheduled.interval)
            assertEquals(false, shadowOf(scheduled.operation).savedIntent.getBooleanExtra("one-time alarm", true))
        }

        alarm.cancelAlarms(app)
        assertEquals(false, alarm.enabled)
        // Cancelling removes only this alarm's codes, so 710 remains.
        assertEquals(listOf(710), alarmManager.scheduledAlarms.map { shadowOf(it.operation).requestCode })
        once.cancelAlarms(app)
        assertTrue(alarmManager.scheduledAlarms.isEmpty())
    }

    @Test
    fun aRowBindsBeforeItHasAnAlarmAndShowsNoonAsTwelve() {
        val row = AlarmItemBinding.inflate(LayoutInflater.from(app), null, false)
        // Binding with no alarm set must not fail, and it leaves the switch off.
        row.executePendingBindings()
        assertEquals(false, row.alarmSwitch.isChecked)
        row.setAlarm(AlarmSchedule(12, 5, false, null, true, "Lunch", 1))
        row.executePendingBindings()
        // An hour of 12 with am false shows as 12:05 PM, not 0:05.
        assertEquals("12:05 PM", row.timeText.text.toString())
    }

    @Test
    fun theAlarmTableKeepsEveryField() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(app, AlarmROOMDatabase::class.java).build()
        val dao = database.getAlarmDao()
        dao.insert(AlarmSchedule(6, 5, true, arrayListOf(Calendar.MONDAY, Calendar.SUNDAY), true, "Run", 2))
        dao.insert(AlarmSchedule(20, 0, false, null, false, "", 1))
        // OR IGNORE: an id already there keeps its row.
        dao.insert(AlarmSchedule(9, 9, true, null, true, "Again", 2))

        var saved = dao.getAllAlarms().first()
        // The list comes back ordered by id, and the ignored insert left "Run" as row 2.
        assertEquals(listOf(1, 2), saved.map { it.id })
        val run = saved[1]
        assertEquals(listOf(6, 5, 1), listOf(run.hour, run.minute, if (run.am) 1 else 0))
        // Monday and Sunday, stored in that order, read back as SUNDAY, MONDAY through the
        // converter's sorting.
        assertEquals(listOf(Calendar.SUNDAY, Calendar.MONDAY), run.repeatDays)
        assertEquals("Run", run.label)
        assertNull(saved[0].repeatDays)
        assertEquals(false, saved[0].enabled)

        run.hour = 7
        run.enabled = false
        dao.update(run)
        // Room deletes by primary key, so an object with id 1 but different other fields removes
        // row 1.
        dao.delete(AlarmSchedule(0, 0, true, null, true, "", 1))
        saved = dao.getAllAlarms().first()
        assertEquals(1, saved.size)
        assertEquals(7, saved[0].hour)
        assertEquals(false, saved[0].enabled)
        database.close()
    }
}
