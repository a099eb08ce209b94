/*
 * Backs the rating dialog's star row with a list differ that always holds five StarItems, all
 * carrying the same chosen count.
 */
package app.wp3.ui

import app.ui2.StarListAdapter

/**
 * The five stars of the rating dialog. Tapping a star ([select]) selects it and the stars before
 * it, and reports the count to [onSelected].
 */
class StarRatingAdapter(private val onSelected: (Int) -> Unit) : StarListAdapter() {

    init {
        differ.submitList(stars(0))
    }

    private fun stars(count: Int): List<StarItem> = (1..5).map { StarItem(count, it) }

    /** The star [item] was tapped. */
    fun select(item: StarItem) {
        // Tapping star 3 submits stars(3) and reports 3; tapping it again resubmits the same list
        // and reports 3 again.
        val count = item.maxRating
        differ.submitList(stars(count))
        onSelected(count)
    }
}
