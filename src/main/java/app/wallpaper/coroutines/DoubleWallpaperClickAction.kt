/*
 * Runs one of three navigation actions on the double wallpaper screen, chosen by an integer code.
 * Code 0 opens the permission screen, code 1 logs a back event and navigates up, and any other
 * code opens the success screen with the selected wallpaper. CollectStateFlowJob passes 2 to reach
 * the success screen.
 */
package app.wallpaper.coroutines

import android.os.Bundle
import androidx.navigation.NavOptions
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment
import com.wp3.screens.success.SuccessFragment
import app.core.AnalyticsHelper

internal class DoubleWallpaperClickAction(
    private val fragment: DoubleWallpaperFragment,
    private val action: Int
) {

    operator fun invoke() {
        when (action) {
            0 -> {
                with(fragment) {
                    openPermissionScreen()
                }
            }

            1 -> {
                with(fragment) {
                    AnalyticsHelper.logEvent(fragment, "scDoubleWP_BACK")
                    fragment.navControllerOrNull()?.navigateUp()
                }
            }

            else -> {
                with(fragment) {
                    val nagNumber = SuccessFragment.INITIAL_INDEX
                    val navController = this.navControllerOrNull()
                    // Every code other than 0 and 1 needs a selected wallpaper, or this throws
                    // NullPointerException.
                    val wallpaper = this.viewModel.selectedWallpaper.value!!
                    // Without a navigation controller, the success screen is not opened and
                    // nothing else happens.
                    if (navController != null) {
                        val extras = Bundle()
                        extras.putSerializable("KEY_WALLPAPER", wallpaper)
                        val options = NavOptions.Builder()
                        val currentDestination = navController.currentDestination
                        // Fall back to the screen the wallpaper was opened from
                        val popUpTo = currentDestination?.id
                            ?: if (wallpaper.isDouble) {
                                R.id.doubleWallpaperFragment
                            } else {
                                R.id.previewListWallpaperFragment
                            }

                        // Inclusive pop removes the popped destination as well, so going back from
                        // the success screen skips it; for example, a current destination of
                        // doubleWallpaperFragment is removed from the back stack.
                        val options1 = options.setPopUpTo(popUpTo, true).build()
                        navController.navigate(R.id.successFragment, extras, options1)
                    }
                }
            }
        }
    }
}
