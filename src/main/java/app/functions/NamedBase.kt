/*
 * Subclasses get their simple class name from toString and hash it; anonymous subclasses throw.
 */
package app.functions

abstract class NamedBase {
    final override fun hashCode(): Int = toString().hashCode()
    final override fun toString(): String = javaClass.kotlin.simpleName!!
}
