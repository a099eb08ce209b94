/*
 * Calls loadSession with config alone, passing no callback.
 */
package app.handlers

import config.SessionConfig

internal suspend fun SessionRepository.refreshSessionContinuation(config: SessionConfig) {

    loadSession(config)
}
