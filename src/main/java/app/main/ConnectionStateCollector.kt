package app.main

import app.core.NetworkStatus
import com.wp3.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each connection state of the main view model to NoNetworkDialogCoroutine.
 */
@Suppress("UNCHECKED_CAST")
class ConnectionStateCollector(private val activity: MainActivity) : FlowCollector<NetworkStatus> {
    override suspend fun emit(value: NetworkStatus) {
        (NoNetworkDialogCoroutine(activity, null) as suspend (NetworkStatus) -> Unit)(value)
    }
}
