/*
 * Each home tab reports the page index its list opens at.
 */
package hometab

/** A tab of the home pager: the page its list starts at. */
interface HomeScreen {
    val defaultPosition: Int
}
