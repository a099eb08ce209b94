/*
 * Handles clicks on the FentaNix screen, choosing a behavior by actionId. Action 0 checks the
 * selection, saves the chosen ids and applies the first wallpaper. For image wallpapers it starts
 * two IO coroutines that load the primary and secondary files into the view model, then schedules
 * the effect. For live wallpapers it stores the file path and type in preferences and opens the
 * system live-wallpaper picker through the fragment's result launcher.
 */
package app.wallpaper.fentanix

import analytics.Analytics
import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.core.AppPreferences
import android.widget.Toast
import app.preview.tasks.suspendBlock
import app.ui.AppHelpers
import com.tech.wallpaper.video.GLWallpaperService
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.MainApplication
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.screens.fentanix.FentaNixFragment
import com.wp3.screens.wallpaper.WallpaperListFragment
import filter.FilterType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * actionId 0 applies the selection, 1 goes back, and any other value opens the trending wallpaper
 * list.
 */
class FentaNixClickListener(val fentaNixFragment: FentaNixFragment, val actionId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val fentaNixFragment = fentaNixFragment
        when (actionId) {
            0 -> {
                // Returns silently when there is no result launcher, before any checks or toasts,
                // although only the live branch uses it.
                val resultLauncher = fentaNixFragment.resultLauncher ?: return
                val fentaNixViewModel = fentaNixFragment.viewModel
                val selectedWallpapers = fentaNixViewModel.selectedWallpapers
                // Picks the branch below; once the mixed case is rejected, true means every
                // selected wallpaper is live.
                val containsLiveId = selectedWallpapers.value.any { it.isLive }

                val selectedWallpapersList = selectedWallpapers.value
                // An empty selection shows a toast and stops, so first() below cannot throw.
                if (selectedWallpapersList.isEmpty()) {
                    Toast.makeText(
                            MainApplication.instance!!,
                            MainApplication.instance!!.getString(R.string.please_select_at_least_one_wallpaper),
                            Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                // Live and image wallpapers cannot be mixed in one selection
                val hasLiveWallpaper = selectedWallpapersList.any { it.isLive }
                val hasImageWallpaper = selectedWallpapersList.any { !it.isLive }
                if (hasLiveWallpaper && hasImageWallpaper) {
                    Toast.makeText(
                            MainApplication.instance!!,
                            MainApplication.instance!!.getString(R.string.cannot_select_live_and_image_wallpaper),
                            Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                // Saved before either branch runs, so the ids stay stored even if loading or the
                // picker launch fails later.
                AppPreferences.fentaNixWallpaperIds = selectedWallpapers.value.map { it.id }

                // Only the first selected wallpaper's files are applied, even when several are
                // selected.
                val firstWallpaper = selectedWallpapers.value.first()
                if (!containsLiveId) {
                    val primaryFile: File
                    val secondaryFile: File
                    // A double wallpaper supplies separate primary and secondary files; a single
                    // one uses its downloaded file for both.
                    if (firstWallpaper.isDouble) {
                        primaryFile = File(firstWallpaper.getPrimaryUrlFilePath())
                    } else {
                        primaryFile = File(firstWallpaper.getLocalPath())
                    }
                    if (firstWallpaper.isDouble) {
                        secondaryFile = File(firstWallpaper.getSecondaryUrlFilePath())
                    } else {
                        secondaryFile = File(firstWallpaper.getLocalPath())
                    }

                    // The two loaders run concurrently on Dispatchers.IO; the try only covers
                    // starting the coroutines, because exceptions thrown inside a launched
                    // coroutine go to the scope and are not thrown here.
                    try {
                        fentaNixViewModel.viewModelScope.launch(
                                Dispatchers.IO,
                                block = suspendBlock(FileStreamLoaderMode1(fentaNixViewModel, primaryFile, null))
                        )
                        fentaNixViewModel.viewModelScope.launch(
                                Dispatchers.IO,
                                block = suspendBlock(FileStreamLoaderMode2(fentaNixViewModel, secondaryFile, null))
                        )
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    // Runs right after the launches, without waiting for either file to finish
                    // loading.
                    fentaNixViewModel.scheduleFentaNix(false)
                } else {
                    val filePath = firstWallpaper.getLocalPath()
                    val context = fentaNixViewModel.context
                    // The two writes go to the same preferences file; both are applied before the
                    // picker opens, so the wallpaper service can read the path and type.
                    // Written where the live engine reads them (the app's preferences store).
                    AppPreferences.pref_liveWallpaper = filePath
                    AppPreferences.pref_typeSave = "EXTERNAL"

                    try {
                        // The standard Android action and extra that open the system preview for
                        // one live wallpaper component, here this app's GLWallpaperService.
                        val intent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
                        intent.putExtra(
                                "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                                ComponentName(
                                        context,
                                        GLWallpaperService::class.java
                                )
                        )
                        // Sent through the fragment's launcher so the fragment receives the
                        // picker's result.
                        resultLauncher.launch(intent)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        Analytics.recordException(e2)
                    }
                }
            }
            // For action 1, the click acts like the back button.
            1 -> fentaNixFragment.onBackPressed()
            else -> AppHelpers.navigateToWallpapers(fentaNixFragment.navControllerOrNull(), FilterType.TRENDING)
        }
    }
}
