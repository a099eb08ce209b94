/*
 * Names the custom parameter slots of analytics events and gathers their values into a Bundle.
 * Each slot's key is its enum name in lower case, so renaming a constant changes the parameter
 * name sent.
 */
package logging

import android.os.Bundle

/** The custom slots an event can carry: its type and numbered values. */
enum class CustomEventType {
    CUSTOM_TYPE,
    CUSTOM_VALUE_01, CUSTOM_VALUE_02, CUSTOM_VALUE_03, CUSTOM_VALUE_04, CUSTOM_VALUE_05,
    CUSTOM_VALUE_06, CUSTOM_VALUE_07, CUSTOM_VALUE_08, CUSTOM_VALUE_09, CUSTOM_VALUE_10,
    CUSTOM_VALUE_11, CUSTOM_VALUE_12, CUSTOM_VALUE_13, CUSTOM_VALUE_14, CUSTOM_VALUE_15,
    CUSTOM_VALUE_16, CUSTOM_VALUE_17, CUSTOM_VALUE_18, CUSTOM_VALUE_19, CUSTOM_VALUE_20,
    CUSTOM_VALUE_21, CUSTOM_VALUE_22, CUSTOM_VALUE_23, CUSTOM_VALUE_24, CUSTOM_VALUE_25,
    CUSTOM_VALUE_26, CUSTOM_VALUE_27, CUSTOM_VALUE_28, CUSTOM_VALUE_29, CUSTOM_VALUE_30;

    /** The analytics parameter name, e.g. custom_value_01. */
    val key: String get() = name.lowercase()
}

/** Collects an event's custom values into the parameter bundle sent with it. */
class CustomEventBuilder {
    val bundle = Bundle()

    /** The slot that holds the event's own outcome text (Request_Success, Show_Success...). */
    @JvmField
    var eventType: CustomEventType = CustomEventType.CUSTOM_TYPE

    /**
     * A later put with the same slot overwrites the earlier value; a null value is stored as a
     * null string.
     */
    fun put(type: CustomEventType, value: String?) {
        bundle.putString(type.key, value)
    }

    /**
     * Free-form keys share the bundle with slot keys, so put("custom_value_01", v) overwrites that
     * slot's value.
     */
    fun put(key: String, value: String?) {
        bundle.putString(key, value)
    }
}
