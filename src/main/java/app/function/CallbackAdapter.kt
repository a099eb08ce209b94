/*
 * A two-argument callback whose kind selects what it does with each pair. Kinds 1, 3 and 4 pass a
 * header name and value list to addHeaders, and kind 2 copies one header into target's c_3. Kind 5
 * is one fold step that counts context elements, and any other kind sets a flag across a set of
 * listeners. The expected type of target depends on kind, so a wrong pairing fails with a
 * ClassCastException.
 */
package app.function

import af.h_2
import net.jalvovia.d0_2
import ii.w0_2
import md.p_2
import app.engine.n_2
import app.coroutine.a0_2
import app.coroutine.i1_2

class CallbackAdapter(
    val target: Any,
    val kind: Int
) : Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            1 -> {
                addHeaders(p1 as String, p2 as List<String>)
                return Unit
            }

            2 -> {
                val newKey = p1 as String
                val value = p2 as String
                // Content-Length is dropped here. For any other name, fg.y_2.e and fg.y_2.f run on
                // the name and value before a.a stores them.
                if (newKey == "Content-Length") return Unit
                val a = (target as vi.y_2).c_3
                fg.y_2.e(newKey)
                fg.y_2.f(value, newKey)
                a.a(newKey, value)
                return Unit
            }

            3 -> {
                addHeaders(p1 as String, p2 as List<String>)
                return Unit
            }

            4 -> {
                addHeaders(p1 as String, p2 as List<String>)
                return Unit
            }

            5 -> {
                // Counts matching context elements; the emitting job must descend from the collector's job.
                val i = (p1 as Number).toInt()
                val value = p2 as h_2
                val key = value.key
                val value2 = (target as ci.y_2<*>).d.get(key)
                // For any key other than a0_2.d, the element must be the same instance the
                // collector holds. A mismatch yields Int.MIN_VALUE instead of i + 1.
                if (key !== a0_2.d) {
                    return if (value !== value2) Int.MIN_VALUE else i + 1
                }
                var grandParent: i1_2? = value as i1_2

                val job = value2 as i1_2?

                while (grandParent != null) {
                    if (grandParent === job || grandParent !is di.w_2<*>) {
                        break
                    }
                    grandParent = grandParent.parent
                }
                if (grandParent !== job) {
                    kotlin.check(false) { "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $grandParent, expected child of $job.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'" }
                }
                // A null collector job adds nothing to the count, so i = 2 stays 2; otherwise 2
                // becomes 3.
                return if (job == null) i else i + 1
            }

            else -> {
                val n = p1
                val isChecked = p2 as Boolean
                val it =
                    ((target as ki.w_2).c as Set<w0_2>).iterator()
                // Sets each listener's entry for n to isChecked XOR its current value. With
                // isChecked true, true becomes false and false or absent becomes true; with
                // isChecked false, the value stays, and absent becomes false.
                while (it.hasNext()) {
                    val value = it.next()
                    value.a.a(n, isChecked != (value.a.a[n] == true))
                }
                return Unit
            }
        }

    }

    fun addHeaders(
        name: String,
        values: List<String>
    ) {
        val d = target
        when (kind) {
            1 -> {
                // Both headers are skipped, so kind 1 never forwards them to the target function.
                if ("Content-Length" == name || "Content-Type" == name) return
                // Headers in this set are passed one value at a time; others are joined into one value.
                if (n_2.a.contains(name)) {
                    for (value in values) {
                        (d as Function2<String, String, Unit>).invoke(
                            name,
                            value
                        )
                    }
                } else {
                    // Cookie values are joined with "; " and all others with ",", so [a, b]
                    // becomes "a,b".
                    val delimiter = if ("Cookie" == name) "; " else ","
                    (d as Function2<String, String, Unit>).invoke(
                        name,
                        values.joinToString(delimiter)
                    )
                }
                return

            }

            3 -> {
                (d as d0_2).i.a(name, values)
                return

            }

            else -> {
                (d as p_2).a(name, values)
                return

            }
        }
    }


}
