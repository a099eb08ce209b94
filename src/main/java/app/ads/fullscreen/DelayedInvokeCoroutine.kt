/*
 * A coroutine body that waits AdSettings.delayMillis and then calls execute on its owning
 * DelayedTask. The scope argument is unused.
 */
package app.ads.fullscreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import settings.AdSettings

class DelayedInvokeCoroutine(
    private val owner: DelayedTask
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(AdSettings.delayMillis)
        owner.execute()
    }
}
