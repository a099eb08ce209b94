package collect

/**
 * Implementation of {@link Multimap} that uses an {@link ArrayList} to store the values for a given
 * key.
 */
class ListValueMultimap() : Multimap<Any?, Any?>(BaseViewBindingFragment.c(12)) {
  @Transient
  @JvmField
  val expectedValuesPerKey: Int

  init {
    // Each key's list starts with room for 3 values before its ArrayList has to grow.
    val expectedValuesPerKey: Int = 3
    kotlin.jvm.internal.k_2.e(expectedValuesPerKey, "expectedValuesPerKey")
    this.expectedValuesPerKey = expectedValuesPerKey
  }

  override fun createCollection(): MutableCollection<Any?>? {
    // Every key gets its own list, so values under one key keep their insertion order and may
    // repeat.
    return ArrayList(expectedValuesPerKey)
  }
}
