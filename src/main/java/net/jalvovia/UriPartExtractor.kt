/*
 * Returns one part of the wrapped URI, chosen by partIndex, by cutting u.value at character
 * positions; nothing is decoded. Offsets start after the scheme name plus "://", so u.value must
 * begin that way. A part missing from the text gives "", and branches guarded by a null u field
 * give null.
 */
package net.jalvovia

class UriPartExtractor(private val uri: SessionDataStoreHolder, private val partIndex: Int) : () -> String? {

    override fun invoke(): String? {
        val u = uri
        when (partIndex) {
            1    -> {
                val user = u.userInfo
                return when {
                    user == null -> null
                    user.isEmpty() -> ""
                    else -> {
                        val startIndex = u.scheme.name.length + "://".length
                        val charAt = u.value.indexOf(':', startIndex) + 1
                        u.value.substring(charAt, u.value.indexOf('@'))
                    }
                }
            }
            0    -> {
                // indexOf returns -1 when there is no '#', and adding 1 turns that into 0, which
                // marks "no fragment".
                val calculateEnd = u.value.indexOf('#') + 1
                return if (calculateEnd == 0) "" else u.value.substring(calculateEnd)
            }
            4    -> {
                // The query runs from after the first '?' up to the next '#', or to the end of the
                // string.
                val calculateStart = u.value.indexOf('?') + 1
                return if (calculateStart == 0) "" else {
                    val endIndex = u.value.indexOf('#', calculateStart)
                    if(endIndex < 0) {
                        u.value.substring(calculateStart)
                    } else {
                        u.value.substring(calculateStart, endIndex)
                    }
                }
            }
            3    -> return u.value.indexOf('/', u.scheme.name.length + "://".length).let { i ->
                if(i < 0) ""
                else {
                    val j = u.value.indexOf('#', i)
                    if(j < 0) {
                        u.value.substring(i)
                    } else {
                        u.value.substring(i, j)
                    }
                }
            }
            2       -> {
                // A URI without path segments gives "" before any search is made.
                if (u.pathSegments.isEmpty()) return ""
                val startIndex = u.value.indexOf('/', u.scheme.name.length + "://".length)
                if (startIndex == -1) return ""
                val endIndex = u.value.indexOfAny(charArrayOf('?', '#'), startIndex)
                return if (endIndex == -1) {
                    u.value.substring(startIndex)
                } else {
                    u.value.substring(startIndex, endIndex)
                }
            }
            else -> {
                val userHost = u.host

                return when {
                    userHost == null -> null
                    userHost.isEmpty() -> ""
                    else -> {
                        val offset = u.scheme.name.length + "://".length
                        // When u.host is set, the host text runs from just after "://" up to the
                        // first ':' or '@'.
                        u.value.substring(offset, u.value.indexOfAny(charArrayOf(':', '@'), offset))
                    }
                }
            }
        }
    }
}
