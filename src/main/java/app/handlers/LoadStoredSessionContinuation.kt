/*
 * Tries sessionRepo.fetch() and logs the outcome; when it returns false, sessionState is set to a
 * new SessionState with loading false.
 */
package app.handlers

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadStoredSessionContinuation(sessionRepo: SessionRepository) {

    val justLoadedASessionFromFile = "Trying to load latest session from storage."

    logger.info(justLoadedASessionFromFile)

    if (sessionRepo.fetch()) {

        val justLoadedASessionFromFile = "Successfully loaded session from storage!"

        logger.info(justLoadedASessionFromFile)

    } else {

        logger.info("No session found.")

        // Only the failure branch writes sessionState here.
        sessionRepo.sessionState.value = SessionState(loading = false)
    }
}
