/*
 * Turns a tap on a preview button into an action on the fragment for one wallpaper, chosen by a
 * code fixed at construction. Apply and download run through the main activity, so nothing happens
 * while mainActivity() is null.
 */
package app.preview.tasks

import android.view.View
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.screens.preview.PreviewWallpaperListFragment
import app.core.AnalyticsHelper
import com.wp3.MainActivity

// action: 0 = apply, 1 = zoom in, 2 = download
class WallpaperClickListener(
    private val fragment: PreviewWallpaperListFragment,
    private val wallpaper: Wallpaper,
    private val action: Int
) : View.OnClickListener {

    /**
     * This two-argument form always builds a download listener (action 2).
     */
    constructor(wallpaper: Wallpaper, fragment: PreviewWallpaperListFragment) : this(fragment, wallpaper, 2)

    override fun onClick(v: View?) {
        val currentWallpaper = wallpaper
        val targetFragment = fragment

        // Any code other than 0 or 1 falls through to the download branch.
        when (action) {
            0 -> {
                targetFragment.mainActivity()?.runAction {
                    targetFragment.prepareWallpaper(currentWallpaper)
                }
            }
            1 -> {
                // Zoom is ignored while the fragment reports itself busy; otherwise it is logged
                // and the wallpaper is prepared with the extra flag set.
                if (!targetFragment.isBusy()) {
                    AnalyticsHelper.trackScreenView(targetFragment, "scPreview_ZoomIn_CLICK")
                    targetFragment.prepareWallpaper(currentWallpaper, true)
                }
            }
            else -> {
                // A file already on disk only shows a message and is not downloaded again.
                if (currentWallpaper.isDownloaded()) {
                    targetFragment.mainActivity()?.let { MainActivity.showMessage(it, R.string.wallpaper_has_been_downloaded, 0) }
                } else {
                    targetFragment.mainActivity()?.runAction {
                        targetFragment.downloadWallpaper(currentWallpaper)
                    }
                }
            }
        }
    }
}
