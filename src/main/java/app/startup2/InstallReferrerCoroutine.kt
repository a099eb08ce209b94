/*
 * Suspends a startup coroutine until the install referrer connection settles: invoke builds an
 * InstallReferrerClient for the application, starts its connection with an InstallReferrerListener
 * that holds both the client and the suspended continuation, and returns only once that listener
 * resumes it.
 */
package app.startup2

import android.app.Application
import com.android.installreferrer.api.InstallReferrerClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Connects to the Play Store's install referrer service and waits until InstallReferrerListener has
 * read it (or the connection failed). [completion] is the compiled form's argument; unused here.
 */
class InstallReferrerCoroutine(
    private val application: Application,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = InstallReferrerClient.newBuilder(application).build()
        suspendCancellableCoroutine<Unit> { continuation ->
            client.startConnection(InstallReferrerListener(client, continuation))
        }
    }
}
