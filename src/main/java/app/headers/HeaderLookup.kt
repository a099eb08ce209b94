package app.headers

import stringvalues.ValueMap
import stringvalues.ValueMultiMap

class HeaderLookup(
    val receiver: Any,
    val kind: Int,
) : Function1<String, Any?> {

    // Even kinds look up a single value, odd kinds look up all values.
    override fun invoke(p1: String): Any? = when (kind) {
        0 -> (receiver as ValueMultiMap).get(p1)
        1 -> (receiver as ValueMultiMap).getAll(p1)
        2 -> (receiver as ValueMap).get(p1)
        3 -> (receiver as ValueMap).getAll(p1)
        4 -> (receiver as ValueMultiMap).get(p1)
        5 -> (receiver as ValueMultiMap).getAll(p1)
        6 -> (receiver as ValueMap).get(p1)
        else -> (receiver as ValueMap).getAll(p1)
    }
}
