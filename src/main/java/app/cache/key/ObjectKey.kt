/*
 * Wraps a non-null value as a cache key; digest bytes come from its string form, while equality
 * and hash use the value itself.
 */
package app.cache.key

import app.drm.CacheKey
import java.security.MessageDigest

class ObjectKey(value: Any?) : CacheKey {
    /**
     * A null argument throws NullPointerException at construction.
     */
    val value: Any = value ?: throw NullPointerException("Argument must not be null")

    override fun updateDigest(digest: MessageDigest) {
        digest.update(value.toString().toByteArray(CacheKey.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is ObjectKey && value == other.value

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String = "ObjectKey{object=$value}"
}
