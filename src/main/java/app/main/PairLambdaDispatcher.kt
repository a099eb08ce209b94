/*
 * A click action that navigates to the wallpaper list with the stored filter; kind is kept but
 * invoke never reads it.
 */
package app.main

import app.ui.AppHelpers
import com.wp3.MainActivity
import filter.FilterType

/**
 * Kind 0: opens the wallpaper list for the filter picked in the toolbar's filter popup.
 */
class PairLambdaDispatcher(
    private val kind: Int,
    private val activity: MainActivity,
    private val filterType: FilterType,
) : () -> Unit {
    override fun invoke() {
        AppHelpers.navigateToWallpapers(activity.navController(), filterType)
    }
}
