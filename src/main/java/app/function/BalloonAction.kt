/*
 * A zero-argument function whose kind picks the action: 0 wraps the balloon in a new d_2, 1
 * returns the shared u_2, and any other value hides the balloon.
 */
package app.function

import android.content.Context
import android.os.Handler
import app.function.d_2
import app.function.o_2
import app.function.u_2

class BalloonAction(
    val balloon: o_2,
    val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> d_2(balloon)
            1 -> {
                // Shared persistence instance, created once under the lock.
                val lock = u_2.a
                val context: Context = balloon.c
                // The second null check inside the lock stops two racing threads from each
                // creating and storing an instance.
                val c = u_2.b ?: synchronized(lock) {
                    u_2.b ?: u_2().also {
                        u_2.b = it
                        context.getSharedPreferences("com.skydoves.balloon", 0)
                    }
                }
                return c
            }

            else -> {
                balloon.h = false
                balloon.f.dismiss()
                balloon.g.dismiss()
                val value = balloon.j.value
                val h = value as Handler
                val value2 = balloon.k.value as d_2
                // Removes k's d_2 from the Handler's queue so it cannot run after both dismissals.
                h.removeCallbacks(value2)
            }
        }

    }
}
