/*
 * Feeds every value of the holder's flow to a SessionFlowCollector.
 */
package app.session

class SessionCollectLambda(
    private val repository: SessionDataStoreHolder
) {

    suspend fun invoke() {
        repository.flow
            .collect(SessionFlowCollector(repository, 0))
    }
}
