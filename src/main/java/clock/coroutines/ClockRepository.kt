/*
 * Gives the clock screen its saved clocks as a flow from the DAO and the analog or digital setting
 * from preferences.
 */
package clock.coroutines

import android.content.SharedPreferences
import clock.WorldClock
import kotlinx.coroutines.flow.Flow

/**
 * The saved clocks and the analog/digital choice saved under pref-key-manualordigital.
 */
class ClockRepository(val dao: ClockDao, preferences: SharedPreferences) {

    val clocks: Flow<List<WorldClock>> = dao.getAllClocks()

    /**
     * Read once at construction and false when unset, so a later change to the preference does not
     * show through this object.
     */
    val enabled: Boolean = preferences.getBoolean("pref-key-manualordigital", false)
}
