/*
 * Launches a visibility coroutine for the inline view in the given scope, passing the new
 * visibility flag and null as its last argument.
 */
package app.ads

import dev.norletor.haki.ads.inline.InlineAdView
import kotlinx.coroutines.CoroutineScope
import scopes.ScopeUtils

internal class InlineAdVisibilityJob(
    private val scope: CoroutineScope,
    private val view: InlineAdView,
) {
    suspend fun onVisibilityChanged(isVisible: Boolean) {
        ScopeUtils.runIn(scope, InlineAdVisibilityCoroutine(view, isVisible, null))
    }
}
