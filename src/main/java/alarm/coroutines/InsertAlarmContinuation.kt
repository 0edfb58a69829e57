/*
 * Suspends while the view model's alarm repository inserts the given alarm.
 */
package alarm.coroutines

import alarm.AlarmSchedule
import com.dalvafen.eseenetproj.ph.alarmdata.AlarmViewModel

suspend fun insertAlarm(viewModel: AlarmViewModel, alarm: AlarmSchedule) {
    viewModel.alarmRepo.insert(alarm)
}
