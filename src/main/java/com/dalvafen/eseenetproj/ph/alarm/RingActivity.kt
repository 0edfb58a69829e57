/*
 * When the intent marks a one-time alarm, the activity looks the alarm up by its "alarm-id" extra
 * and observes it, and the first value, if not null, goes to a UiCallback built on this activity.
 * The label comes from the "alarm-label" extra alone, so it still shows when the alarm is no
 * longer in the store.
 */
package com.dalvafen.eseenetproj.ph.alarm

import alarm.AlarmSchedule
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.databinding.LottieTextBinding
import com.dalvafen.eseenetproj.ph.R
import com.dalvafen.eseenetproj.ph.alarmdata.AlarmViewModel
import main.HiltBaseActivity
import ui.callbacks.UiCallback

/**
 * The screen of a ringing alarm: its label over an animation, and a button that dismisses it.
 */
class RingActivity : HiltBaseActivity() {

    val alarmViewModel: AlarmViewModel by viewModels()

    lateinit var binding: LottieTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LottieTextBinding.inflate(layoutInflater, null, false)
        binding.setText(intent.getStringExtra("alarm-label"))
        // executePendingBindings applies the label at once rather than on the next frame, so the
        // text is in place when the view is shown.
        binding.executePendingBindings()
        setContentView(binding.root)
        binding.root.findViewById<View>(R.id.dismiss_button)!!.setOnClickListener { dismiss() }

        if (intent.getBooleanExtra("one-time alarm", false)) {
            val alarm = alarmViewModel.getAlarm(intent.getIntExtra("alarm-id", 0))
            val callback = UiCallback(this)
            alarm?.observe(this, object : Observer<AlarmSchedule> {
                override fun onChanged(value: AlarmSchedule?) {
                    // Saved once: the save itself would bring the alarm back here.
                    alarm.removeObserver(this)
                    if (value != null) callback.onChanged(value)
                }
            })
        }
    }

    fun dismiss() {
        stopService(Intent(this, AlarmService::class.java))
        finish()
    }
}
