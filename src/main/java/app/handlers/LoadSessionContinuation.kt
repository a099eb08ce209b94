/*
 * Calls loadSession on the repository, passing config and the given callback.
 */
package app.handlers

import config.SessionConfig

internal suspend fun SessionRepository.loadSessionContinuation(config: SessionConfig, callback: SessionCallback) {

    loadSession(config, callback = callback)
}
