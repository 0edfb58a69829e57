/*
 * Turns the alarm list into recycler rows built from AlarmItemBinding and sends each row's switch
 * changes and taps back to the owning fragment's switchAlarm and openEditor. Rows are recycled, so
 * every bind resets both listeners for the alarm now shown.
 */
package alarm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AlarmItemBinding
import com.dalvafen.eseenetproj.ph.alarm.AlarmFragment

/**
 * Shows one row per alarm; the row's switch and a tap on the row go back to [fragment].
 */
class AlarmAdapter(val fragment: AlarmFragment) : RecyclerView.Adapter<AlarmAdapter.AlarmViewHolder>() {

    class AlarmViewHolder(val binding: AlarmItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A plain field with no notify call, so whoever replaces it must also tell the adapter that
     * the data changed before rows redraw.
     */
    var alarmList: List<AlarmSchedule> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AlarmViewHolder(AlarmItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = alarmList.size

    override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {
        val alarm = alarmList[position]
        val binding = holder.binding
        // The switch is bound before its listener is set, so binding a row switches nothing.
        binding.alarmSwitch.setOnCheckedChangeListener(null)
        binding.setAlarm(alarm)
        binding.executePendingBindings()
        // The lambda captures this bind's alarm, so a recycled row always reports the alarm it was
        // last bound to.
        binding.alarmSwitch.setOnCheckedChangeListener { _, on -> fragment.switchAlarm(alarm, on) }
        binding.root.setOnClickListener { fragment.openEditor(alarm) }
    }
}
