/*
 * The tests use the app's own repository from its Hilt application component and Robolectric's
 * shadow AlarmManager, so the app's receivers, services and RingActivity run as the app wires
 * them. saved reads the store's current list once and picks an alarm by id, and codes lists the
 * request codes of the scheduled PendingIntents, sorted.
 */
package com.dalvafen.eseenetproj.ph.alarm

import alarm.AlarmSchedule
import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import android.view.View
import app.di.ApplicationComponent
import com.dalvafen.eseenetproj.ph.AlarmSound
import com.dalvafen.eseenetproj.ph.Await
import com.dalvafen.eseenetproj.ph.DI.MyClockApplication
import com.dalvafen.eseenetproj.ph.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * An alarm AlarmManager fires rings and shows its label until dismissed; a one-time alarm is
 * switched off. After a reboot the enabled alarms are scheduled again.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmRingTest {
    private val app = RuntimeEnvironment.getApplication() as MyClockApplication
    private val repository = (app.generatedComponent() as ApplicationComponent).alarmRepoProvider.get()
    private val alarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))

    private fun saved(id: Int) = runBlocking { repository.allAlarms.first() }.first { it.id == id }

    private fun codes() = alarmManager.scheduledAlarms.map { shadowOf(it.operation).requestCode }.sorted()

    @Before
    fun giveTheDeviceAnAlarmSound() = AlarmSound.install()

    @Test
    fun aFiredOneTimeAlarmRingsShowsItsLabelAndIsSwitchedOff() {
        // The arguments are hour, minute, am, repeat days, enabled, label and id; null days make
        // it a one-time alarm.
        val alarm = AlarmSchedule(6, 45, true, null, true, "Wake up", 3)
        runBlocking { repository.insert(alarm) }
        alarm.scheduleAlarms(app)

        // single asserts that exactly one PendingIntent was scheduled; firing sends its intent,
        // and idling lets the app start AlarmService, which is checked next.
        alarmManager.fireAlarm(alarmManager.scheduledAlarms.single())
        shadowOf(Looper.getMainLooper()).idle()
        val start = shadowOf(app).nextStartedService
        assertEquals(AlarmService::class.java.name, start.component!!.className)
        // The service is started with that same intent, flags 0 and start id 1.
        val controller = Robolectric.buildService(AlarmService::class.java, start).create().startCommand(0, 1)
        val service = controller.get()

        assertTrue(service.ringtone!!.isPlaying)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Wake up", shadowOf(notification).contentText)
        Await.until("the alarm switched off") { !saved(3).enabled }
        // The one-time alarm's code, 3 × 10 = 30, is no longer scheduled.
        assertEquals(emptyList<Int>(), codes())
        // Deleting it while it rings leaves the ringing service running.
        runBlocking { repository.delete(alarm) }
        Await.until("the alarm deleted") { runBlocking { repository.allAlarms.first() }.isEmpty() }

        // Built from the notification's content intent, as a tap would be; the label still shows
        // after the delete because RingActivity reads it from the "alarm-label" extra.
        val ring = Robolectric.buildActivity(RingActivity::class.java, shadowOf(notification.contentIntent).savedIntent)
            .setup().get()
        assertEquals("Wake up", ring.binding.textView.text.toString())
        ring.findViewById<View>(R.id.dismiss_button)!!.performClick()
        assertTrue(ring.isFinishing)
        // Dismiss asks to stop AlarmService; the controller then destroys it, after which the
        // ringtone has stopped.
        assertEquals(AlarmService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        controller.destroy()
        assertFalse(service.ringtone!!.isPlaying)
    }

    @Test
    fun aWeeklyAlarmStaysOnOnceItHasRung() {
        val alarm = AlarmSchedule(18, 5, false, arrayListOf(Calendar.FRIDAY), true, "Gym", 4)
        runBlocking { repository.insert(alarm) }
        alarm.scheduleAlarms(app)

        alarmManager.fireAlarm(alarmManager.scheduledAlarms.single())
        shadowOf(Looper.getMainLooper()).idle()
        val start = shadowOf(app).nextStartedService
        // The default of true makes a false result prove that the extra was set for a weekly
        // alarm.
        assertEquals(false, start.getBooleanExtra("one-time alarm", true))
        Robolectric.buildService(AlarmService::class.java, start).create().startCommand(0, 1)
        // Redirected to RingActivity, the service's start intent supplies the label and one-time
        // extras.
        val ring = Robolectric.buildActivity(RingActivity::class.java, start.setClass(app, RingActivity::class.java))
            .setup().get()
        assertEquals("Gym", ring.binding.textView.text.toString())
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(saved(4).enabled)
        // With the one-time extra false, RingActivity observes nothing, so the alarm stays on and
        // its Friday code 4 × 10 + 6 = 46 stays scheduled.
        assertEquals(listOf(46), codes())
    }

    @Test
    fun aBootSchedulesTheEnabledAlarmsAgain() {
        runBlocking {
            // Only the enabled alarms come back: id 1 on Monday gives 1 × 10 + 2 = 12, id 3 once
            // gives 30, and disabled id 2 gets none.
            repository.insert(AlarmSchedule(7, 0, true, arrayListOf(Calendar.MONDAY), true, "On", 1))
            repository.insert(AlarmSchedule(8, 0, true, null, false, "Off", 2))
            repository.insert(AlarmSchedule(22, 30, false, null, true, "Once", 3))
        }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        val start = shadowOf(app).nextStartedService
        assertEquals(RescheduleAlarmsService::class.java.name, start.component!!.className)
        Robolectric.buildService(RescheduleAlarmsService::class.java, start).create().startCommand(0, 1)

        // Rescheduling waits on the store's answer from another thread, hence Await.
        Await.until("the alarms scheduled again") { codes() == listOf(12, 30) }
    }
}
