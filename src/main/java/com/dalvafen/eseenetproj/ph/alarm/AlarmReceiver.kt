/*
 * Turns a fired alarm into a foreground start of AlarmService and a boot broadcast into a start of
 * RescheduleAlarmsService.
 */
package com.dalvafen.eseenetproj.ph.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * Receives the alarms AlarmSchedule sets and starts the ringing service with their extras; after a
 * reboot it starts RescheduleAlarmsService instead.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
            // A plain start, not a foreground one.
            context.startService(Intent(context, RescheduleAlarmsService::class.java))
        } else {
            val service = Intent(context, AlarmService::class.java)
            // All extras pass through, among them the label, id and one-time flag that
            // AlarmService reads.
            service.putExtras(intent)
            // A foreground start lets the ring begin while the app is in the background;
            // AlarmService then calls startForeground.
            ContextCompat.startForegroundService(context, service)
        }
    }
}
