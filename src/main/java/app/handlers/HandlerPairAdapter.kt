/*
 * Makes a receiver callable as a suspending function of CallData that forwards each call to its
 * process method.
 */
package app.handlers

import calls.CallData
import handling.RequestHandler
import kotlin.jvm.internal.j_2

class HandlerPairAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int) : j_2(arity, receiver, owner, name, signature, flags), suspend (CallData) -> Any? {
    /**
     * The cast happens on every call, so a receiver that is not a RequestHandler fails only here,
     * with ClassCastException.
     */
    override suspend operator fun invoke(callData: CallData) = (receiver as RequestHandler).process(callData)
}
