/*
 * A no-argument function whose behavior depends on kind; first and second hold the objects that
 * kind casts them to.
 */
package app.main

import android.os.Bundle
import app.wp3.ui.StarItem
import app.wp3.ui.StarRatingAdapter
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.features.tags.Tag
import com.wp3.screens.home.HomeWallpaperFragment

/**
 * A click action whose [kind] picks the body: 1 selects a star of the rating dialog, 3 opens the
 * search with the home hashtag preselected (the "tag" argument TagSearchLoader reads), 6 hands a
 * shown ad to its callback.
 */
class ClickActionLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (first as StarRatingAdapter).select(second as StarItem)
            // If the fragment has no nav controller, the safe call skips navigation and the click
            // does nothing.
            3 -> (first as HomeWallpaperFragment).navControllerOrNull()?.navigate(
                R.id.searchFragment,
                Bundle().apply { putSerializable("tag", second as Tag) }
            )
            else -> @Suppress("UNCHECKED_CAST") (first as (Any?) -> Any?).invoke(second)
        }
    }
}
