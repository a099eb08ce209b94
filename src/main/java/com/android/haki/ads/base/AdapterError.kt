/*
 * Wraps ad load failures in one Exception hierarchy. It has a variant for the AppLovin MaxError,
 * one for the Google AdError, and one for internal failures that carry only a message. Each
 * variant overrides equals, hashCode and toString by hand over its own fields, as a data class
 * would. So two errors with the same message and SDK error compare equal.
 */
package com.android.haki.ads.base

import com.applovin.mediation.MaxError
import com.google.android.gms.ads.AdError

/**
 * Abstract, so every instance is one of the three nested variants; the message is also handed to
 * Exception.
 */
abstract class AdapterError(
    message: String,
) : Exception(message) {

    /**
     * Equality needs both the message and the MaxError to be equal, so it depends on how MaxError
     * defines equals.
     */
    class ApplovinError(
        override val message: String,
        val error: MaxError,
    ) : AdapterError(message) {
        override fun toString(): String = "ApplovinError(message=$message, error=$error)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApplovinError) return false

            if (message != other.message) return false
            if (error != other.error) return false

            return true
        }

        /**
         * Combines the same two fields that equals compares, keeping equal errors at equal hash
         * codes.
         */
        override fun hashCode(): Int {
            var result = message.hashCode()
            result = 31 * result + error.hashCode()
            return result
        }
    }

    class AdmobError(
        override val message: String,
        val error: AdError,
    ) : AdapterError(message) {
        /**
         * Prints only the AdError's code and cause instead of the whole error object.
         */
        override fun toString(): String = "AdmobError(message='$message', code=${error.code}, cause=${error.cause})"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdmobError) return false

            if (message != other.message) return false
            if (error != other.error) return false

            return true
        }

        override fun hashCode(): Int {
            var result = message.hashCode()
            result = 31 * result + error.hashCode()
            return result
        }
    }

    /**
     * Carries no SDK error, so equality and hashCode depend on the message alone.
     */
    class InternalError(
        override val message: String,
    ) : AdapterError(message) {

        override fun toString(): String = "InternalError(message='$message')"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InternalError) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            return message.hashCode()
        }
    }
}
