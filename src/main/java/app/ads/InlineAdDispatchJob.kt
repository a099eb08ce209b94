/*
 * Forwards each value of the fullscreen showing flow to a visibility job for the inline view.
 * collectLatest cancels a handler that is still running when a newer value arrives.
 */
package app.ads

import fullscreen.FullscreenAd
import dev.norletor.haki.ads.inline.InlineAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class InlineAdDispatchJob(private val view: InlineAdView) {
    suspend fun dispatch(scope: CoroutineScope) {
        FullscreenAd.showing.flow.collectLatest { isShowing ->
            InlineAdVisibilityJob(scope, view).onVisibilityChanged(isShowing)
        }
    }
}
