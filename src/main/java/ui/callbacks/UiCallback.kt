package ui.callbacks

import alarm.AlarmSchedule
import androidx.lifecycle.Observer
import clock.Clock2
import com.dalvafen.eseenetproj.ph.MainActivity
import com.dalvafen.eseenetproj.ph.alarm.AlarmFragment
import com.dalvafen.eseenetproj.ph.alarm.AlarmService
import com.dalvafen.eseenetproj.ph.alarm.RingActivity
import com.dalvafen.eseenetproj.ph.clock.ClockFragment
import java.util.function.Predicate
import navigation.NavigationController

/**
 * One observer for several owners; the constructor used fixes [type], and [type] alone picks the
 * branch in onChanged.
 */
class UiCallback private constructor(val target: Any, val type: Int) : Observer<Any> {

    constructor(obj: MainActivity) : this(obj, 3)
    constructor(obj: AlarmFragment) : this(obj, 4)
    constructor(obj: AlarmService) : this(obj, 5)
    constructor(obj: RingActivity) : this(obj, 6)
    constructor(obj: ClockFragment) : this(obj, 7)
    constructor(obj: Predicate<*>) : this(obj, 0)
    constructor(obj: NavigationController) : this(obj, 1)

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (type) {
            4 -> {
                val alarms = value as List<*>
                val f = target as AlarmFragment
                f.viewAdapter.apply {
                    alarmList = alarms as List<AlarmSchedule>
                    notifyDataSetChanged()
                }
            }
            5 -> {
                val s = target as AlarmService
                val a = value as AlarmSchedule?

                // Disabled or deleted alarms are left untouched; enabled ones are cancelled and
                // then saved.
                if (a != null && a.enabled) {
                    a.cancelAlarms(s)
                    s.alarmViewModel.updateAlarm(a)
                }
            }
            6 -> {
                val alarm = value as AlarmSchedule
                val a = target as RingActivity

                // Unlike the service branch, this cancels and saves regardless of the enabled
                // flag.
                alarm.cancelAlarms(a)
                a.alarmViewModel.updateAlarm(alarm)
            }
            7 -> {
                val clocks = value as List<*>
                val c = target as ClockFragment
                c.viewAdapter.apply {
                    // The adapter takes the view model's current list, not the observed value.
                    clockList = c.getViewModel().clocks.value as ArrayList<Clock2>
                    notifyDataSetChanged()
                }
            }
        }
    }
}
