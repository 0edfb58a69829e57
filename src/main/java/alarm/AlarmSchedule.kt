/*
 * Keeps one alarm's time, repeat days, label and enabled flag, and registers or cancels broadcasts
 * to AlarmReceiver through AlarmManager. scheduleAlarms and cancelAlarms both build their
 * PendingIntents through createPendingIntent with the same request codes: id * 10 plus the day for
 * weekly alarms, or id * 10 alone for a one-time alarm. Cancelling therefore finds what was
 * scheduled only while repeatDays is unchanged in between. Trigger times come from
 * computeTriggerCalendar, which treats hour as a 0-23 value.
 */
package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.talvarex.dev.ktimber.KTimberKt.logInfo
import com.dalvafen.eseenetproj.ph.alarm.AlarmReceiver
import java.io.Serializable
import java.util.Calendar

class AlarmSchedule(
    @JvmField var hour: Int,
    @JvmField var minute: Int,
    @JvmField var am: Boolean,
    @JvmField var repeatDays: ArrayList<Int>?, //null - means one-time alarm
    @JvmField var enabled: Boolean,
    @JvmField var label: String,
    @JvmField val id: Int
) : Serializable {

    /**
     * The request code is what tells this alarm's PendingIntents apart, because the extras are not
     * part of PendingIntent matching; FLAG_UPDATE_CURRENT replaces the extras of an existing
     * match, so rescheduling refreshes the label.
     */
    fun createPendingIntent(context: Context, code: Int, oneTime: Boolean): PendingIntent {
        val alarmReceiverIntent = Intent(context, AlarmReceiver::class.java)
        alarmReceiverIntent.putExtra("alarm-label", label)
        alarmReceiverIntent.putExtra("alarm-id", id)
        alarmReceiverIntent.putExtra("one-time alarm", oneTime)
        alarmReceiverIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return PendingIntent.getBroadcast(context, code, alarmReceiverIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    // Case: dayOfWeek maybe null (for one-time)
    fun computeTriggerCalendar(dayOfWeek: Int?): Calendar {
        val today = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        if (dayOfWeek != null) {
            // This moves within the current week only, so the result can be earlier than now (on a
            // Friday, Monday gives this week's Monday); scheduleAlarms corrects that.
            calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek)
        } else {
            // schedule next day if time already passed for one-time
            if (hour < today.get(Calendar.HOUR_OF_DAY) ||
                (hour == today.get(Calendar.HOUR_OF_DAY) && minute < today.get(Calendar.MINUTE))
            ) {
                // A lenient Calendar rolls day 32 into the next month. At 23:50 with an alarm at
                // 7:30, 7 < 23, so it moves to tomorrow; an equal minute stays today.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1)
            }
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    fun cancelAlarms(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (repeatDays != null) {
            repeatDays!!.forEach {
                // For id 3 with days 2 and 5, this cancels codes 32 and 35.
                alarmManager.cancel(createPendingIntent(context, id * 10 + it, false))
            }
        } else {
            alarmManager.cancel(createPendingIntent(context, id * 10, true))
        }
        enabled = false
        logInfo("setAlarmScheduleOff $hour.$minute Alarm")
    }

    fun scheduleAlarms(context: Context) {
        if (repeatDays != null) {
            repeatDays!!.forEach {
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val calendar = computeTriggerCalendar(it)
                // A past time is pushed a week ahead, so the first weekly trigger is never behind
                // the current time.
                if (calendar.before(Calendar.getInstance())) {
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 7)
                }
                val pi = createPendingIntent(context, id * 10 + it, false)
                // RTC_WAKEUP wakes the device
                alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    AlarmManager.INTERVAL_DAY * 7,
                    pi
                )
                logInfo("setRepeatingAlarm $it Alarm")
            }
        } else {
            // one-time
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val calendar = computeTriggerCalendar(null)
            // id * 10: days run 1 to 7, so no weekly alarm shares a one-time alarm's code.
            val pi = createPendingIntent(context, id * 10, true)
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pi
            )
            logInfo("setOneTimeAlarm $hour.$minute Alarm")
        }
        // The flag is set only after every alarm is registered.
        if (!enabled) enabled = true
        logInfo("setAlarmScheduleOn $hour.$minute Alarm")
    }
}
