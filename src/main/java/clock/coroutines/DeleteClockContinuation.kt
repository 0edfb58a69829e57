package clock.coroutines

import clock.Clock2
import com.dalvafen.eseenetproj.ph.clockdata.ClockViewModel

/**
 * Deletes [clock] through the repository's dao directly; callable only from a coroutine.
 */
suspend fun deleteClock(viewModel: ClockViewModel, clock: Clock2) {
    viewModel.repository.dao.delete(clock)
}
