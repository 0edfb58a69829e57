/*
 * Shows the alarm editor and turns its inputs back into an AlarmSchedule. onCreateView reads the
 * alarm from the arguments, where null means a new alarm, binds it and wires the cancel and save
 * buttons. save reads the time picker and the seven toggles, then either builds, schedules and
 * inserts a new alarm or cancels, rewrites and reschedules the existing one. Both paths store
 * through the activity-scoped AlarmViewModel and then pop back to the list.
 */
package alarm

import alarm.coroutines.insertAlarm
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.databinding.AlarmEditBinding
import app.databinding.ButtonBarViews
import com.dalvafen.eseenetproj.ph.R
import com.dalvafen.eseenetproj.ph.alarmdata.AlarmViewModel
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Edits the alarm given in its arguments, or a new one: time, label and weekdays. Saving stores
 * and schedules it; no weekday chosen makes a one-time alarm.
 */
class AlarmEditFragment : HiltAlarmBaseFragment() {

    val alarmViewModel: AlarmViewModel by activityViewModels()

    lateinit var binding: AlarmEditBinding

    lateinit var buttonBar: ButtonBarViews

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AlarmEditBinding.inflate(layoutInflater, container, false)
        // A missing key or a null value both leave alarm null, which picks the new-alarm title and
        // the insert path in save.
        val alarm = arguments?.getSerializable(ALARM) as AlarmSchedule?
        binding.setAlarm(alarm)
        binding.executePendingBindings()
        val root = binding.root
        buttonBar = ButtonBarViews(
            root.findViewById(R.id.button_bar),
            root.findViewById(R.id.cancel_button),
            root.findViewById(R.id.save_button),
            root.findViewById(R.id.button_bar_label)
        )
        buttonBar.label.setText(if (alarm == null) R.string.new_alarm else R.string.edit_alarm)
        buttonBar.negativeButton.setOnClickListener { parentFragmentManager.popBackStack() }
        buttonBar.positiveButton.setOnClickListener { save(alarm) }
        return root
    }

    fun save(alarm: AlarmSchedule?) {
        val hour = binding.timePicker.hour
        val minute = binding.timePicker.minute
        // Days are Calendar constants, Sunday 1 to Saturday 7, added in week order; Monday and
        // Friday checked gives [2, 6].
        val days = ArrayList<Int>()
        listOf(
            binding.sundayToggle to Calendar.SUNDAY, binding.mondayToggle to Calendar.MONDAY,
            binding.tuesdayToggle to Calendar.TUESDAY, binding.wednesdayToggle to Calendar.WEDNESDAY,
            binding.thursdayToggle to Calendar.THURSDAY, binding.fridayToggle to Calendar.FRIDAY,
            binding.saturdayToggle to Calendar.SATURDAY
        ).forEach { (toggle, day) -> if (toggle.isChecked) days.add(day) }
        // Null rather than an empty list is what marks the alarm as not repeating.
        val repeatDays = if (days.isEmpty()) null else days
        val label = binding.descriptionInput.text?.toString() ?: ""
        val context = requireContext()
        if (alarm == null) {
            // The new id is one more than the highest id now in the view model's list; ids 3 and 7
            // give 8, and an empty or not yet loaded list gives 0, so the first alarm gets 1.
            val lastId = alarmViewModel.alarms.value.orEmpty().maxOfOrNull { it.id } ?: 0
            // The third argument is true for hours 0 to 11; hour 13 gives false.
            val newAlarm = AlarmSchedule(hour, minute, hour < 12, repeatDays, true, label, lastId + 1)
            // It is scheduled at once, while the insert runs in viewModelScope and so can finish
            // after this fragment has gone.
            newAlarm.scheduleAlarms(context)
            alarmViewModel.viewModelScope.launch { insertAlarm(alarmViewModel, newAlarm) }
        } else {
            // The old schedule goes first, under the days it was set with.
            if (alarm.enabled) alarm.cancelAlarms(context)
            alarm.hour = hour
            alarm.minute = minute
            alarm.am = hour < 12
            alarm.repeatDays = repeatDays
            alarm.label = label
            // The same object is then scheduled under the new time and days and stored.
            alarm.scheduleAlarms(context)
            alarmViewModel.updateAlarm(alarm)
        }
        // Both paths return to the list without waiting for the store to finish.
        parentFragmentManager.popBackStack()
    }

    companion object {
        const val ALARM = "alarm"
    }
}
