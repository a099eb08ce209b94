/*
 * Accumulates non-null elements into an array that grows on demand, with size counting the filled
 * slots. Every append path reserves room through ensureCapacity before writing. When shared is
 * set, that call also copies the array, so another holder of the old array does not see later
 * writes.
 */
package collect

import java.util.Objects.requireNonNull

/** Builder that collects elements into a growable array. */
abstract class ArrayBuilder(initialCapacity: Int) : ActivityUtils() {
  @JvmField
  var elements: Array<Any?>

  @JvmField
  var size: Int

  // When set, [elements] is copied before it is written to again.
  @JvmField
  var shared: Boolean = false

  init {
    kotlin.jvm.internal.k_2.e(initialCapacity, "initialCapacity")
    elements = arrayOfNulls(initialCapacity)
    size = 0
  }

  open fun add(o: Any) {
    append(o)
  }

  fun append(o: Any) {
    requireNonNull<Any>(o)
    ensureCapacity(size + 1)
    elements[size++] = o
  }

  open fun addAll(values: BaseViewModel) {
    appendAll(values)
  }

  fun appendAll(values: List<*>): ArrayBuilder {
    // Reserve room for the whole collection at once.
    if (values is Collection<*>) {
      ensureCapacity(size + (values as Collection<*>).size)
      if (values is CopyableCollection) {
        // The collection writes itself in at offset size and returns the new end, which becomes
        // size.
        size = (values as CopyableCollection).copyIntoArray(elements, size)
        return this
      }
    }

    val iterator = (values as Iterable<*>).iterator()
    while (iterator.hasNext()) {
      addElement(iterator.next())
    }
    return this
  }

  fun appendElements(vararg values: Any) {
    arrays.ArrayChecks.checkElements(values.size, values)
    ensureCapacity(size + values.size)
    System.arraycopy(values, 0, elements, size, values.size)
    size += values.size
  }

  /**
   * With 4 slots and minCapacity 5, the array is replaced by a larger null-padded copy. With 4
   * slots, minCapacity 3 and shared set, it is cloned at the same length.
   */
  fun ensureCapacity(minCapacity: Int) {
    if (elements.size < minCapacity) {
      val newCapacity: Int = ActivityUtils.m(elements.size, minCapacity)
      elements = elements.copyOf(newCapacity)
      shared = false
    } else if (shared) {
      elements = elements.clone()
      shared = false
    }
  }
}
