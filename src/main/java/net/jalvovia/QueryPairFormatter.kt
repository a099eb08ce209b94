/*
 * Turns a pair into key=value, or into the bare key when the value is null; the value's toString
 * is inserted without any encoding.
 */
package net.jalvovia

class QueryPairFormatter : (Pair<String, Any?>) -> String {

    override fun invoke(pair: Pair<String, Any?>): String {
        val key = pair.first
        val value = pair.second
        return if (value != null) "$key=$value" else key
    }

    companion object {
        val PAIR_FORMATTER = QueryPairFormatter()
    }
}
