/*
 * Holds the suspending bodies that MainActivity's jobs run, each taking the activity.
 * mainResumeCollector runs StartupDataCoroutine as a scope body. mainStateCollector keeps the view
 * model's NetworkChecker listener told of default-network changes until its job is cancelled. The
 * two launcher functions hand the activity to PrimaryCollectorLauncher and
 * SecondaryCollectorLauncher and call launch on them.
 */
package main

import android.net.ConnectivityManager
import android.net.Network
import app.core.NetworkChecker
import app.main.PrimaryCollectorLauncher
import app.main.SecondaryCollectorLauncher
import app.main.StartupDataCoroutine
import com.wp3.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope

/**
 * The four jobs MainActivityBase starts: the startup preload, the network listener, and the two
 * launchers that collect the main view model's connection and bar-visibility states.
 */
@Suppress("UNCHECKED_CAST")
suspend fun mainResumeCollector(activity: MainActivity) {
    // The cast lets StartupDataCoroutine serve as a body with a scope receiver, so coroutineScope
    // returns only after it and any children it starts have finished.
    coroutineScope(StartupDataCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
}

/**
 * Feeds the network checker's listener from the system's default-network callbacks, starting
 * with the current state, until the activity is destroyed.
 */
suspend fun mainStateCollector(activity: MainActivity) {
    val checker = activity.viewModel.networkChecker
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = checker.listener(true)
        override fun onLost(network: Network) = checker.listener(false)
    }
    // The listener is given the present state before registration, so it has a value even if no
    // callback ever arrives.
    checker.listener(NetworkChecker.isOnline(activity))
    checker.connectivityManager.registerDefaultNetworkCallback(callback)
    try {
        // Suspends until the job is cancelled. The finally block then unregisters the callback, so
        // no callback outlives the job.
        awaitCancellation()
    } finally {
        checker.connectivityManager.unregisterNetworkCallback(callback)
    }
}

suspend fun primaryCollectorLauncher(activity: MainActivity) {
    PrimaryCollectorLauncher(activity).launch()
}

suspend fun secondaryCollectorLauncher(activity: MainActivity) {
    SecondaryCollectorLauncher(activity).launch()
}
