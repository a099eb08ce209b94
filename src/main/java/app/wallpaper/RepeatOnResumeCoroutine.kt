/*
 * Calls refresh each time the view lifecycle reaches RESUMED, suspending until that lifecycle is
 * destroyed.
 */
package app.wallpaper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun BaseViewBindingFragment<*, *>.repeatOnResume() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        refresh()
    }
}
