/*
 * Appends one URI byte to the builder. A space is checked first, so it is always '+' or %20 and
 * never literal. Reserved bytes stay literal unless encodeReserved is set, and all other bytes are
 * percent-encoded.
 */
package net.jalvovia

class UriEncoder(
    private val spaceAsPlus: Boolean,
    private val builder: StringBuilder,
    private val encodeReserved: Boolean
) : (Byte) -> Unit {
    override fun invoke(value: Byte) {
        when {
            value == ' '.code.toByte() -> if (spaceAsPlus) builder.append('+') else builder.append("%20")
            value in UriChars.UNRESERVED || (!encodeReserved && value in UriChars.RESERVED) -> builder.append(value.toInt().toChar())
            else -> builder.append(UriChars.percentEncode(value))
        }
    }
}
