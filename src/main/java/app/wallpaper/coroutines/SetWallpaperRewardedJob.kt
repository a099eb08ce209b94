/*
 * Shows a rewarded ad. Only when it reports success does this record the wallpaper as unlocked in
 * the preferences and start setting it as the wallpaper.
 */
package app.wallpaper.coroutines

import androidx.lifecycle.viewModelScope
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.core.AnalyticsHelper

internal class SetWallpaperRewardedJob(
    private val fragment: DoubleWallpaperFragment,
    private val wallpaper: Wallpaper
) {
    suspend operator fun invoke() = with(fragment) {
        if (AnalyticsHelper.showRewarded(fragment, "scDoubleWP_SetWP_Rewarded")) {
            with(viewModel) {
                // The unlock is recorded before the background job starts.
                prefs.unlockedWallpapers += wallpaper.id.toString()
                val viewModel = this
                // The view model scope on the IO dispatcher keeps the setting work off the main
                // thread, tied to the view model rather than to the fragment.
                viewModelScope.launch(Dispatchers.IO) {
                    SetWallpaperJob(viewModel, wallpaper, false).invoke(this)
                }
            }
        }
    }
}
