package app.engine

import io.ktor.client.engine.ClientEngineClosedException
import kotlinx.coroutines.Job
import requests.RequestContext
import transport.ClientEngine

// Hands the request to the engine only while the engine's own job is still active.
private suspend fun HttpClientScope.engineCloseCheck(context: RequestContext) =
    if(this.coroutineContext[Job]?.isActive ?: false) (this as ClientEngine).awaitClose(context) else throw ClientEngineClosedException()
