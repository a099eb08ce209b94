/*
 * Reports connectivity in two ways. The static isOnline reads the active network on demand. An
 * instance instead holds a StateFlow that starts as Idle and changes only when its listener
 * function is called. The instance looks up the ConnectivityManager when it is built, but only
 * isOnline reads network state itself.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow

class NetworkChecker(val context: Context) {

    companion object {

        @JvmStatic
        fun isOnline(c: Context): Boolean {
            val connMgr = c.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val result: Boolean
            // Android Q and later read the active network's capabilities, while older versions
            // fall back to NetworkInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
                // With no active network the capabilities are null, which is reported as offline.
                result = if (networkCapabilities == null) {
                    false
                } else {
                    // Any one of these six transports counts as online, so a phone on cellular
                    // alone gets true. Having a transport does not prove the internet is
                    // reachable, and a network with only another transport, such as Bluetooth,
                    // reads false.
                    when {
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> true
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> true
                        else -> false
                    }
                }
            } else {
                val activeNetworkInfo = connMgr.activeNetworkInfo
                // On older versions a network that is still connecting also counts as online.
                result = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
            }
            return result
        }
    }

    @JvmField
    val stateFlow: MutableStateFlow<NetworkStatus> = MutableStateFlow(NetworkStatus.Idle)
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * true maps to Connected and false to Disconnected, so Idle shows only before the first call.
     * StateFlow skips a value equal to the current one, so repeated calls with the same status
     * emit once.
     */
    val listener = fun(available: Boolean) {
        stateFlow.value = if (available) NetworkStatus.Connected else NetworkStatus.Disconnected
    }
}
