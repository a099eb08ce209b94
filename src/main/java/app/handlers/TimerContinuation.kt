/*
 * Suspends until a set share of the session lifetime has passed, then launches the fetch-and-load
 * continuation in this scope.
 */
package app.handlers

import config.SessionConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.seconds

/**
 * expiresAt minus expiresIn is the issue time; with expiresIn 3600, refreshAt is 2880 seconds
 * after issue, which is 720 seconds before expiresAt.
 */
internal suspend fun CoroutineScope.timerContinuation(repository: SessionRepository, config: SessionConfig, callback: SessionCallback) {

    // Wait until 80% of the session lifetime has passed
    (config.expiresAt - config.expiresIn.seconds + config.expiresIn.seconds.times(0.8))
        .let { refreshAt ->

            delay(refreshAt - Clock.System.now())

            // If refreshAt is already past, delay gets a negative duration and returns at once.
            launch {

                sessionScopeContinuation(repository, config, callback)
            }
        }
}
