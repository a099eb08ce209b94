/*
 * Wraps a launch so that an Exception from the block is logged through Timber and the job then
 * completes normally.
 */
package app.coroutines

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Launches [block] in [scope]; an exception it throws is logged instead of crashing the app.
 */
fun launchSafe(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so the job still ends cancelled and the cancellation is not logged as a
            // failure; Errors are not Exceptions, so they also pass through.
            throw e
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
