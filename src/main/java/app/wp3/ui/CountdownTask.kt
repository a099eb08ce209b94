package app.wp3.ui

import kotlinx.coroutines.delay

/**
 * Publishes 3, 2, 1, ... to the dialog's countdown, one value per second.
 */
suspend fun RewardedDialog.startCountdown()
{
    var tick = 0
    // The count keeps going below zero, 0, -1 and so on, until the coroutine is cancelled.
    while (tick < Int.MAX_VALUE)
    {
        stateFlow.value = 3 - tick
        delay(1000)
        tick++
    }
}
