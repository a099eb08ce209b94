package app.wp3.ui

/**
 * One star of the rating dialog: [maxRating] is the star's number (1 to 5) and [rating] the number
 * of stars chosen; the star shows selected when |rating| >= maxRating (a negative rating animates).
 */
data class StarItem(
    @JvmField val rating: Int,
    @JvmField val maxRating: Int,
)
