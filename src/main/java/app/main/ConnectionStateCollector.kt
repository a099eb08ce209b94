/*
 * A flow collector that builds a fresh NoNetworkDialogCoroutine for every connection state and
 * runs it to completion with that state.
 */
package app.main

import app.core.NetworkStatus
import com.wp3.MainActivity

/**
 * Hands each connection state of the main view model to NoNetworkDialogCoroutine.
 */
@Suppress("UNCHECKED_CAST")
class ConnectionStateCollector(private val activity: MainActivity) : suspend (NetworkStatus) -> Unit {
    override suspend fun invoke(value: NetworkStatus) {
        (NoNetworkDialogCoroutine(activity, null) as suspend (NetworkStatus) -> Unit)(value)
    }
}
