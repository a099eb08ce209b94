/*
 * Runs the repository's fetchAndLoad, passing the fetch continuation (fetchSession with true) and
 * the load continuation (loadSession with callback) as lambdas.
 */
package app.handlers

import config.SessionConfig
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.sessionScopeContinuation(repository: SessionRepository, config: SessionConfig, callback: SessionCallback) {

    repository.fetchAndLoad(
        fetch = { repository.fetchSessionContinuation(config) },
        load = { repository.loadSessionContinuation(config, callback) },
    )
}
