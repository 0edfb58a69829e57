/*
 * Rings one alarm. onStartCommand reads the label, id and one-time flag from the intent, builds a
 * notification whose tap and full-screen actions open RingActivity with the same extras, and
 * enters the foreground. It then plays the default alarm sound. For one-time alarms it observes
 * the stored alarm by id with a UiCallback bound to this service's lifecycle, and onDestroy stops
 * the sound.
 */
package com.dalvafen.eseenetproj.ph.alarm

import alarm.AlarmServiceBase
import alarm.coroutines.AlarmRepository
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dalvafen.eseenetproj.ph.R
import com.dalvafen.eseenetproj.ph.alarmdata.AlarmViewModel
import ui.callbacks.UiCallback

/**
 * Rings an alarm: plays the alarm sound in the foreground with a notification that opens
 * RingActivity. A one-time alarm is switched off once it has rung.
 */
class AlarmService : AlarmServiceBase() {

    /**
     * Filled by injection inside AlarmServiceBase.onCreate.
     */
    lateinit var alarmRepository: AlarmRepository

    lateinit var alarmViewModel: AlarmViewModel

    var ringtone: Ringtone? = null

    override fun onCreate() {
        super.onCreate()
        // This must come after super.onCreate, because the repository is injected there; the view
        // model lives as long as the service.
        alarmViewModel = AlarmViewModel(alarmRepository)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val label = intent?.getStringExtra("alarm-label") ?: ""
        // A missing intent or extra falls back to an empty label, id 0 and not one-time.
        val id = intent?.getIntExtra("alarm-id", 0) ?: 0
        val oneTime = intent?.getBooleanExtra("one-time alarm", false) ?: false

        val ring = Intent(this, RingActivity::class.java)
        ring.putExtra("alarm-label", label)
        ring.putExtra("alarm-id", id)
        ring.putExtra("one-time alarm", oneTime)
        ring.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Using the alarm id as request code gives each alarm its own PendingIntent, while
        // FLAG_UPDATE_CURRENT refreshes the extras when the same id rings again.
        val openRing = PendingIntent.getActivity(
            this, id, ring, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Channels exist from Android O on; creating one that already exists changes nothing but
        // its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                NotificationChannel(CHANNEL, getString(R.string.alarm), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
            .setContentTitle(getString(R.string.alarm))
            .setContentText(label)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setContentIntent(openRing)
            .setFullScreenIntent(openRing, true)
            .build()
        // This must follow the foreground start from AlarmReceiver. A fixed id means a new ring
        // replaces the notification instead of adding another.
        startForeground(NOTIFICATION_ID, notification)

        // Any sound still playing stops before the field is replaced, so no older ringtone keeps
        // playing unreferenced.
        ringtone?.stop()
        // getRingtone can give null, hence the safe calls.
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
        ringtone?.play()

        // getAlarm may return null, and then nothing is observed.
        if (oneTime) alarmViewModel.getAlarm(id)?.observe(this, UiCallback(this))
        // If the system kills the service, it is not restarted with a null intent.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // The sound stops whenever the service is destroyed.
        ringtone?.stop()
        super.onDestroy()
    }

    companion object {
        const val CHANNEL = "alarm"
        const val NOTIFICATION_ID = 1
    }
}
