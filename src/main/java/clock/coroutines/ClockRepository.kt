package clock.coroutines

import android.content.SharedPreferences
import clock.Clock2
import kotlinx.coroutines.flow.Flow

/**
 * The saved clocks and the analog/digital choice saved under pref-key-manualordigital.
 */
class ClockRepository(val dao: ClockDao, preferences: SharedPreferences) {

    val clocks: Flow<List<Clock2>> = dao.getAllClocks()

    val enabled: Boolean = preferences.getBoolean("pref-key-manualordigital", false)
}
