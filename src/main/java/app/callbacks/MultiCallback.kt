/*
 * Routes two kinds of events through one object: bottom-navigation taps from the main activity,
 * and activity results for two screens. For navigation, `any` must be the MainActivity. For
 * activity results, `option` picks how `any` is cast: 20 means a FentaNixFragment, and any other
 * value means a PreviewWallpaperListFragment. Each branch reads the result code and then acts on
 * that fragment's view model or nav controller. A mismatched `any`/`option` pair throws
 * ClassCastException at the first cast.
 */
package app.callbacks

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.MainActivity
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.screens.fentanix.FentaNixFragment
import com.wp3.screens.preview.PreviewWallpaperListFragment
import app.preview.tasks.IdleState
import app.preview.tasks.WallpaperState
import app.preview.tasks.WallpaperViewModel
import app.core.AnalyticsHelper

/**
 * Callback shared by several call sites; [option] selects the behaviour a call runs
 * and [any] is the object that behaviour works on.
 */
class MultiCallback(
    @JvmField val any: Any?,
    @JvmField val option: Int
) : NavigationBarView.OnItemSelectedListener,
    ActivityResultCallback<Any?>

{

    /**
     * Logs an analytics event for five known tab ids, then navigates to the destination whose id
     * equals the menu item id.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Precondition: a MultiCallback registered as a navigation listener must be built with the
        // MainActivity as `any`.
        val activity = any as MainActivity
        when (item.itemId) {
            R.id.homeFragment -> AnalyticsHelper.trackScreenView(
                activity,
                "scMain_tabHome_CLICK"
            )
            R.id.ultraHDWallpaperFragment -> AnalyticsHelper.trackScreenView(
                activity,
                "scMain_tab4K_CLICK"
            )
            R.id.collectionWallpaperFragment -> AnalyticsHelper.trackScreenView(
                activity,
                "scMain_tabCollections_CLICK"
            )
            R.id.liveWallpaperFragment -> AnalyticsHelper.trackScreenView(
                activity,
                "scMain_tabLive_CLICK"
            )
            R.id.vipWallpaperFragment -> AnalyticsHelper.trackScreenView(
                activity,
                "scMain_tabVIP_CLICK"
            )
        }
        // This runs for every item, including ids outside the five tracked tabs. The menu item ids
        // must therefore also be valid navigation destination ids.
        activity.navController().navigate(item.itemId)
        // Returning true tells NavigationBarView to show the tapped item as selected.
        return true
    }

    /**
     * Option 20 belongs to FentaNixFragment, and any other option to
     * PreviewWallpaperListFragment.
     */
    override fun onActivityResult(result: Any?) {
        when (option) {
            20 -> {
                val fragment = any as FentaNixFragment
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK. A cancelled or failed result leaves the schedule
                // untouched.
                if (activityResult.resultCode == -1) {
                    fragment.viewModel.scheduleFentaNix(true)
                }
            }
            else -> {
                val fragment = any as PreviewWallpaperListFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == -1) {
                    val navController: NavController? = fragment.navController()
                    // Precondition: the current wallpaperState value must be a WallpaperState, or
                    // this cast throws. Its wallpaper may still be null.
                    val wallpaper: Wallpaper? = (fragment.viewModel.wallpaperState.value as WallpaperState).wallpaper
                    if (navController != null) {
                        // With no wallpaper, the success screen is opened with no arguments rather
                        // than an empty bundle.
                        val bundle: Bundle? = if (wallpaper != null) {
                            Bundle().apply {
                                putSerializable("KEY_WALLPAPER", wallpaper)
                            }
                        } else {
                            null
                        }
                        val currentDestination: NavDestination? = navController.currentDestination
                        // Pops up to the current destination inclusively, so Back from the success
                        // screen skips the preview. If the current destination is null, it falls
                        // back to the double-wallpaper screen when the wallpaper is double, and
                        // otherwise to the preview list.
                        navController.navigate(
                            R.id.successFragment, bundle,
                            NavOptions.Builder()
                                .setPopUpTo(
                                    currentDestination?.id
                                        ?: if (wallpaper != null && wallpaper.isDouble) R.id.doubleWallpaperFragment
                                        else R.id.previewListWallpaperFragment,
                                    inclusive = true,
                                    saveState = false
                                ).build()
                        )
                    }
                }
                // This runs whatever the result code is, so the download state returns to idle
                // even when the user cancelled.
                val viewModel: WallpaperViewModel = fragment.viewModel
                viewModel.downloadState.value = IdleState.INSTANCE
            }
        }
    }

}
