/*
 * Runs a wallpaper click chosen by an integer code. Code 0 hands the wallpaper to a
 * WallpaperNavigator target; codes 1 to 3, 6, 7 and any other value pass it to
 * WallpaperNavigator.navigateToPreview. Code 4 runs the preview callbacks, showing a rewarded
 * dialog first for locked wallpapers, and code 5 sets the wallpaper for the chosen screen, then
 * opens the success destination. Each branch casts target to one expected type, so a target that
 * does not match its code throws ClassCastException.
 */
package app.wp3.generated

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import app.preview.tasks.DeferredAction
import app.preview.tasks.IdleState
import app.preview.tasks.PreviewImageCallbacks
import app.preview.tasks.setBitmapJob
import androidx.lifecycle.ViewModelProvider
import app.preview.tasks.WallpaperActionLambda
import app.preview.tasks.WallpaperSetRequest
import app.base.BaseViewBindingFragment
import app.wp3.ui.RewardedDialog
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperType
import com.wp3.screens.home.LiveWallpaperFragment
import com.wp3.screens.home.UltraHDWallpaperFragment
import com.wp3.screens.home.VipWallpaperFragment
import com.wp3.screens.preview.PreviewWallpaperListFragment
import com.wp3.screens.search.SearchFragment
import com.wp3.screens.wallpaper.CategoryWallpaperFragment
import com.wp3.screens.wallpaper.WallpaperListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The fragment a wallpaper action runs for. */
typealias ClickTarget = BaseViewBindingFragment<*>

/**
 * Runs one of several wallpaper actions, selected by [actionId], for [receiver] and [wallpaper].
 */
class WallpaperActionHandler(
    val target: Any,
    val receiver: ClickTarget,
    val wallpaper: Wallpaper,
    val actionId: Int,
) : () -> Unit {
    // Preview list click: action 4, with the preview list fragment as receiver and the given
    // fragment as target.
    constructor(receiver: PreviewWallpaperListFragment, wallpaper: Wallpaper, target: PreviewWallpaperListFragment) : this(
        target = target,
        receiver = receiver,
        wallpaper = wallpaper,
        actionId = 4,
    )

    /** A search result's click: action 6, with the search screen as both receiver and target. */
    constructor(host: SearchFragment, wallpaper: Wallpaper) : this(
        target = host,
        receiver = host,
        wallpaper = wallpaper,
        actionId = 6,
    )

    // actionId is fixed at construction, so a given instance runs the same branch on every call.
    override fun invoke() {
        when (actionId) {
            0 -> (target as WallpaperNavigator).onWallpaperSelected(receiver, wallpaper)
            // Codes 1 to 3, 6 and 7 cast only to check the target's type; navigation itself always
            // starts from receiver.
            1 -> (target as LiveWallpaperFragment).let { WallpaperNavigator.navigateToPreview(receiver, wallpaper) }
            2 -> (target as UltraHDWallpaperFragment).let { WallpaperNavigator.navigateToPreview(receiver, wallpaper) }
            3 -> (target as VipWallpaperFragment).let { WallpaperNavigator.navigateToPreview(receiver, wallpaper) }
            4 -> {
                // The locked and unlocked paths both use this same onProceed lambda.
                val callbacks = target as PreviewImageCallbacks
                val onProceed = WallpaperActionLambda(receiver, wallpaper, callbacks)
                if (wallpaper.isLocked) {
                    // Locked wallpapers go through the dialog before the action runs
                    val dialog = RewardedDialog(DeferredAction(receiver, wallpaper, callbacks, onProceed) as () -> Unit)
                    // If no main activity is found, neither the dialog nor the action runs.
                    receiver.findMainActivity()?.showDialog(dialog)
                } else {
                    onProceed.invoke(true)
                }
            }
            5 -> {
                val request = target as WallpaperSetRequest
                val fragment = receiver as PreviewWallpaperListFragment
                val type = request.type
                // A null type skips both setting and navigation, but the download state reset
                // below still runs.
                if (type != null) {
                    val viewModel = ViewModelProvider(fragment)[app.preview.tasks.WallpaperViewModel::class.java]
                    val current = viewModel.wallpaperState.value.wallpaper
                    // Without a current wallpaper nothing is set, but navigation to the success
                    // screen below still happens.
                    if (current != null) {
                        val manager = viewModel.wallpaperManager
                        if (manager.isWallpaperSupported && manager.isSetWallpaperAllowed) {
                            // WallpaperManager flags: system, lock, or both
                            val which = when (type) {
                                WallpaperType.HOME -> 1
                                WallpaperType.LOCK -> 2
                                WallpaperType.BOTH -> 3
                            }
                            // The job is launched, not awaited, so it may still be running when
                            // navigation happens below.
                            viewModel.viewModelScope.launch(Dispatchers.IO) { setBitmapJob(viewModel, current, which) }
                        }
                    }
                    val controller = fragment.navControllerOrNull()
                    if (controller != null) {
                        val bundle = Bundle()
                        bundle.putSerializable("KEY_WALLPAPER", wallpaper)
                        // Pops up to the current destination, inclusive; the fallback applies only
                        // when none is current, e.g. a double wallpaper then pops to
                        // doubleWallpaperFragment.
                        val popUpTo = controller.currentDestination?.id
                            ?: if (wallpaper.isDouble) R.id.doubleWallpaperFragment else R.id.previewListWallpaperFragment
                        controller.navigate(
                            R.id.successFragment,
                            bundle,
                            NavOptions.Builder().setPopUpTo(popUpTo, true).build(),
                        )
                    }
                }
                // Resets the download state to idle on every code 5 call, whatever the branches
                // above did.
                ViewModelProvider(fragment)[app.preview.tasks.WallpaperViewModel::class.java].downloadState.value = IdleState.INSTANCE
            }
            6 -> (target as SearchFragment).let { WallpaperNavigator.navigateToPreview(receiver, wallpaper) }
            7 -> (target as CategoryWallpaperFragment).let { WallpaperNavigator.navigateToPreview(receiver, wallpaper) }
            else -> (target as WallpaperListFragment).let { WallpaperNavigator.navigateToPreview(receiver, wallpaper) }
        }
    }
}
