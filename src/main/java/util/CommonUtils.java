/*
 * Shared static helpers; the private constructor stops the class from being instantiated.
 */
package util;

import logging.CustomEventBuilder;
import logging.CustomEventType;

/** Small shared helpers of the compiled code. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Appends [value] to [prefix] and puts the text into [builder]'s [type] slot. */
    public static void appendAndLog(StringBuilder prefix, String value, CustomEventBuilder builder, CustomEventType type) {
        // prefix is changed in place, so the caller sees the appended text too. A prefix "ab" with
        // value "c" leaves "abc" both in prefix and in the builder's slot.
        prefix.append(value);
        builder.put(type, prefix.toString());
    }
}
