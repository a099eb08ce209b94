package ads.config2

import app.coroutine.a0_2
import app.coroutine.d0_2
import app.coroutine.i1_2

// chờ job của engine kết thúc, sau đó đóng hết các client đã tạo
suspend fun d0_2.shutdownClients(engine: ClientEngine) {
    try {
        (engine.jobContext[a0_2.d]!! as i1_2).j()
    } finally {
        // Inside finally, so clients are shut down even if waiting on the job throws or is
        // cancelled.
        engine.clients.forEach { (_, entry) ->
            entry.d.k()
            entry.c.c().shutdown()
        }
    }
}
