/*
 * One LiveData observer class serves several owners. Each constructor stores its owner with a
 * fixed type code, and onChanged casts both the owner and the new value according to that code.
 * Codes 4 and 7 refresh a list adapter, while codes 5 and 6 cancel an alarm's scheduled alarms and
 * save it through the view model. Codes 0, 1 and 3 have no branch, so their changes are ignored.
 */
package ui.callbacks

import alarm.AlarmSchedule
import androidx.lifecycle.Observer
import clock.WorldClock
import com.dalvafen.eseenetproj.ph.MainActivity
import com.dalvafen.eseenetproj.ph.alarm.AlarmFragment
import com.dalvafen.eseenetproj.ph.alarm.AlarmService
import com.dalvafen.eseenetproj.ph.alarm.RingActivity
import com.dalvafen.eseenetproj.ph.clock.ClockFragment
import java.util.function.Predicate
import navigation.NavigationController

class UiCallback private constructor(val target: Any, val type: Int) : Observer<Any> {

    constructor(owner: MainActivity) : this(owner, 3)
    constructor(owner: AlarmFragment) : this(owner, 4)
    constructor(owner: AlarmService) : this(owner, 5)
    constructor(owner: RingActivity) : this(owner, 6)
    constructor(owner: ClockFragment) : this(owner, 7)
    constructor(owner: Predicate<*>) : this(owner, 0)
    constructor(owner: NavigationController) : this(owner, 1)

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (type) {
            4 -> {
                val alarms = value as List<*>
                val fragment = target as AlarmFragment
                fragment.viewAdapter.apply {
                    alarmList = alarms as List<AlarmSchedule>
                    notifyDataSetChanged()
                }
            }
            5 -> {
                val service = target as AlarmService
                val alarm = value as AlarmSchedule?

                // Disabled or deleted alarms are left untouched; enabled ones are cancelled and
                // then saved.
                if (alarm != null && alarm.enabled) {
                    alarm.cancelAlarms(service)
                    service.alarmViewModel.updateAlarm(alarm)
                }
            }
            // Unlike code 5, the alarm is cast as non-null and is handled whether or not it is
            // enabled.
            6 -> {
                val alarm = value as AlarmSchedule
                val activity = target as RingActivity

                alarm.cancelAlarms(activity)
                activity.alarmViewModel.updateAlarm(alarm)
            }
            7 -> {
                val fragment = target as ClockFragment
                fragment.viewAdapter.apply {
                    // The value passed in is not used; the list is read again from the clocks data
                    // of the fragment's view model.
                    clockList = fragment.getViewModel().clocks.value as ArrayList<WorldClock>
                    notifyDataSetChanged()
                }
            }
        }
    }
}
