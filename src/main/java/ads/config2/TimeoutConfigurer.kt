/*
 * Builds a v_2 from a builder taken from ClientEngine.sharedClient, setting h, i and f as
 * RequestConfigurer kind 0 does. It then applies the optional b and c values of m0_2, read as
 * milliseconds.
 */
package ads.config2

import vi.v_2
import yc.m0_2
import java.util.concurrent.TimeUnit

class TimeoutConfigurer(private val engine: ClientEngine) : (m0_2?) -> v_2 {
    override fun invoke(timeout: m0_2?): v_2 {
        val builder = ClientEngine.sharedClient.b()
        builder.a = v4.e()
        builder.h = false
        builder.i = false
        builder.f = true
        if (timeout != null) {
            // Long.MAX_VALUE được đổi thành 0
            timeout.b?.let {
                val connect = if (it == Long.MAX_VALUE) 0L else it
                builder.x = wi.b.b(connect, TimeUnit.MILLISECONDS)
            }
            // When b or c is null, that builder value is left as it was.
            timeout.c?.let {
                val socket = if (it == Long.MAX_VALUE) 0L else it
                // The single c value sets both y and z.
                builder.y = wi.b.b(socket, TimeUnit.MILLISECONDS)
                builder.z = wi.b.b(socket, TimeUnit.MILLISECONDS)
            }
        }
        return v_2(builder)
    }
}
