/*
 * Collects key-value pairs into one flat array, key at 2i and value at 2i+1, and hands it to
 * EntryArrayMap.create on build.
 */
package collect

/**
 * Builder that stores keys and values in one flat array.
 */
class EntryMapBuilder(initialCapacity: Int) {
  @JvmField
  var size: Int

  /**
   * Even entries -> keys; odd entries -> respective values
   */
  @JvmField
  var entries: Array<Any?>

  @JvmField
  var error: BuilderError? = null

  init {
    this.size = 0
    this.entries = arrayOfNulls(initialCapacity * 2)
  }

  fun put(key: Any?, value: Any?) {
    // Slots needed after this put; with size 2 that is 6, so a 4-slot array grows.
    val nextSize: Int = (this.size + 1) * 2

    if (nextSize > this.entries.size) {
      this.entries = entries.copyOf(ActivityUtils.m(this.entries.size, nextSize))
    }

    kotlin.jvm.internal.k_2.d(key, value)
    this.entries[this.size * 2] = key
    this.entries[this.size * 2 + 1] = value
    this.size += 1
  }

  fun build() = buildOrThrow()

  fun buildOrThrow(): EntryArrayMap {
    if (error != null) {
      throw error!!.exception()
    }

    val result = EntryArrayMap.create(size, entries, this)

    // Checked again because create receives this builder and can record an error.
    if (error != null) {
      throw error!!.exception()
    }
    return result
  }
}
