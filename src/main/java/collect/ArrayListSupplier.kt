package collect

import base.Supplier
import java.io.Serializable
import java.util.ArrayList

class ArrayListSupplier(@JvmField val expectedValuesPerKey: Int) : Supplier, Serializable {

  init {
    // The ArrayList(initialCapacity) call in get() throws IllegalArgumentException when this value
    // is negative.
    kotlin.jvm.internal.k_2.e(expectedValuesPerKey, "expectedValuesPerKey")
  }
 /** @return a {@code List<V>} with {@code expectedValuesPerKey} capacity.  */
  override fun get(): Any = ArrayList<Any>(expectedValuesPerKey)
}
