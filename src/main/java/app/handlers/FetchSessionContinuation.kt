/*
 * Calls fetchSession on the repository with config and the flag true.
 */
package app.handlers

import config.SessionConfig

internal suspend fun SessionRepository.fetchSessionContinuation(config: SessionConfig) {

    fetchSession(config, true)
}
