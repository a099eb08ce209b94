/*
 * Calls observeSession on the repository with the given config.
 */
package app.handlers

import config.SessionConfig

internal suspend fun SessionRepository.sessionFlowContinuation(config: SessionConfig) {
    observeSession(config)
}
