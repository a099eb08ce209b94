package app.wp3.ui

import com.wp3.dialog.RatingDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Every 400 ms lowers the selected star count by one; once it is -5 it waits 800 ms, resets the count to 0,
 * cancels [scope] and runs the reset block on the main dispatcher.
 */
suspend fun RatingDialogFragment.runAutoDismiss(scope: CoroutineScope): Nothing
{
    while (true)
    {
        delay(400)
        // Starting from 0, -5 is reached after five decrements, about 2 s, and the reset follows
        // 0.8 s later.
        if (selectedCount.value == -5)
        {
            delay(800)
            selectedCount.value = 0
            // scope is cancelled before the main-thread reset block runs; if this coroutine runs
            // in scope, withContext throws on cancellation and the loop ends.
            scope.cancel()
            withContext(Dispatchers.Main) { selectedCount.value = 0 }
        }
        else
        {
            selectedCount.value = selectedCount.value - 1
        }
    }
}
