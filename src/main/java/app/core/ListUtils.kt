package app.core

/** List helpers. */
object ListUtils {
    /** Up to [n] items of [list], picked at random (each item at most once). */
    @JvmStatic
    fun <T> pick(n: Int, list: List<T>): List<T> = list.shuffled().take(n)
}
