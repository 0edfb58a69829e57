/*
 * Each delivered list is filtered to its enabled alarms, and each one calls scheduleAlarms with
 * the shared context; a null list does nothing.
 */
package executor

import alarm.AlarmSchedule
import android.content.Context
import androidx.lifecycle.Observer

/**
 * Observes the saved alarms on the main thread and schedules every enabled one again with
 * AlarmManager. RescheduleAlarmsService hands it the context to schedule with.
 */
object MainThreadExecutor : Observer<List<AlarmSchedule>> {
    /**
     * Must be set before the first enabled alarm arrives.
     */
    lateinit var context: Context

    override fun onChanged(value: List<AlarmSchedule>?) {
        value?.filter { it.enabled }?.forEach { it.scheduleAlarms(context) }
    }
}
