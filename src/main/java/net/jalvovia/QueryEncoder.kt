/*
 * Appends one byte of a query string to the shared builder: unreserved and query-safe bytes stay
 * literal, a space may become '+', and all other bytes are percent-encoded.
 */
package net.jalvovia

class QueryEncoder(
    private val builder: StringBuilder,
    private val spaceAsPlus: Boolean
) : (Byte) -> Unit {

    override fun invoke(value: Byte) {
        when {
            value in UriChars.UNRESERVED || value in UriChars.QUERY_SAFE -> builder.append(value.toInt().toChar())
            spaceAsPlus && value == ' '.code.toByte() -> builder.append('+')
            else -> builder.append(UriChars.percentEncode(value))
        }
    }
}
