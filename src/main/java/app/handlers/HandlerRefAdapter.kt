/*
 * Makes a receiver callable as a function of String that passes each argument to its handle
 * method, casting the receiver to RequestHandler first.
 */
package app.handlers

import handling.RequestHandler
import kotlin.jvm.internal.j_2

class HandlerRefAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int) : j_2(arity, receiver, owner, name, signature, flags), Function1<String, Any?> {
    override fun invoke(p0: String) = (receiver as RequestHandler).handle(p0)

}
