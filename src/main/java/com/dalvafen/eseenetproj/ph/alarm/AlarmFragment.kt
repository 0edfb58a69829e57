/*
 * Lists the saved alarms through AlarmAdapter and acts on what the rows report. The list follows
 * the activity-scoped AlarmViewModel's LiveData through a UiCallback tied to the view's lifecycle.
 * Switching an alarm schedules or cancels it and then stores it, a swipe cancels and deletes, and
 * a tap or the FAB opens AlarmEditFragment on the back stack.
 */
package com.dalvafen.eseenetproj.ph.alarm

import alarm.AlarmAdapter
import alarm.AlarmEditFragment
import alarm.AlarmSchedule
import alarm.HiltAlarmBaseFragment
import alarm.coroutines.deleteAlarm
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AlarmListBinding
import clock.SwipeToDeleteCallback
import com.dalvafen.eseenetproj.ph.R
import com.dalvafen.eseenetproj.ph.alarmdata.AlarmViewModel
import kotlinx.coroutines.launch
import ui.callbacks.UiCallback

/**
 * The list of saved alarms: a row's switch turns its alarm on or off, a tap edits it, a swipe to
 * the left deletes it and the FAB adds a new one.
 */
class AlarmFragment : HiltAlarmBaseFragment() {

    /**
     * Scoped to the activity, so the editor reads and changes the same alarms this list shows.
     */
    val alarmViewModel: AlarmViewModel by activityViewModels()

    lateinit var binding: AlarmListBinding

    lateinit var viewAdapter: AlarmAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlarmListBinding.inflate(layoutInflater, container, false)
        viewAdapter = AlarmAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = viewAdapter
        // The swiped alarm is looked up by the row's current adapter position in the adapter's own
        // list.
        ItemTouchHelper(object : SwipeToDeleteCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                removeAlarm(viewAdapter.alarmList[viewHolder.adapterPosition])
            }
        }).attachToRecyclerView(binding.recyclerView)
        binding.fab.setOnClickListener { openEditor(null) }
        // Tied to the view's lifecycle, so observing stops when the view is destroyed, and a view
        // rebuilt on return adds one fresh observer.
        alarmViewModel.alarms.observe(viewLifecycleOwner, UiCallback(this))
        return binding.root
    }

    /**
     * Opens the editor over this screen, on [alarm] or on a new alarm when it is null.
     */
    fun openEditor(alarm: AlarmSchedule?) {
        val editor = AlarmEditFragment()
        // A null alarm is still stored under the key, and the editor reads it back as null and
        // opens in new-alarm mode.
        editor.arguments = bundleOf(AlarmEditFragment.ALARM to alarm)
        // Replacing with a back-stack entry lets the editor's cancel and save pop straight back to
        // this list.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, editor)
            .addToBackStack(null)
            .commit()
    }

    fun switchAlarm(alarm: AlarmSchedule, on: Boolean) {
        // The system alarms change first; then the alarm is stored through the view model.
        if (on) alarm.scheduleAlarms(requireContext()) else alarm.cancelAlarms(requireContext())
        alarmViewModel.updateAlarm(alarm)
    }

    fun removeAlarm(alarm: AlarmSchedule) {
        // Its pending alarms are cancelled before the row goes, and the delete runs in
        // viewModelScope so it finishes even if this fragment is gone.
        alarm.cancelAlarms(requireContext())
        alarmViewModel.viewModelScope.launch { deleteAlarm(alarmViewModel, alarm) }
    }
}
