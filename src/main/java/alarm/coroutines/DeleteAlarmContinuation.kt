/*
 * Suspends while the view model's alarm repository deletes the given alarm.
 */
package alarm.coroutines

import alarm.AlarmSchedule
import com.dalvafen.eseenetproj.ph.alarmdata.AlarmViewModel

suspend fun deleteAlarm(viewModel: AlarmViewModel, alarm: AlarmSchedule) {
    viewModel.alarmRepo.delete(alarm)
}
