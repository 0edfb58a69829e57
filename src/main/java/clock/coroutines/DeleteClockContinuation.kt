package clock.coroutines

import clock.WorldClock
import com.dalvafen.eseenetproj.ph.clockdata.ClockViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Deletes [clock] through the repository's dao directly; callable only from a coroutine.
 */
suspend fun deleteClock(viewModel: ClockViewModel, clock: WorldClock) {
    viewModel.repository.dao.delete(clock)
}

/**
 * The coroutine block ClockFragment launches for a swiped row: it runs [deleteClock].
 */
class DeleteClockContinuation(
    val viewModel: ClockViewModel,
    val clock: WorldClock,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteClock(viewModel, clock)
}
