/*
 * A zero-argument factory whose kind picks what it builds: 0 returns i0_2.a(0, null, 7), 1 an l_2
 * on the main dispatcher, and any other kind a new main-looper Handler. The companion holds one
 * instance for each kind.
 */
package app.function

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import of.i0_2
import app.ui3.l_2

class ServiceFactory(
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> i0_2.a(0, null, 7)
            1 -> l_2.a(Dispatchers.Main)
            else -> Handler(Looper.getMainLooper())
        }

    }

    companion object {
        @JvmField
        val cacheFactory = ServiceFactory(0)

        @JvmField
        val dispatcherFactory = ServiceFactory(1)

        @JvmField
        val handlerFactory = ServiceFactory(2)
    }
}
