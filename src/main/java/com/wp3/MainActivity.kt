/*
 * Hosts the app's screens in a NavHostFragment and gives them shared helpers: the navigation
 * controller, online-only actions, dialogs shown one of a kind at a time, toasts, a plain alert,
 * the in-app review and the live-wallpaper chooser. The extra names all forward to runAction,
 * showDialog, showMessage or openSection, so changing one of those changes every alias.
 */
package com.wp3

import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.review.ReviewManagerFactory
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.preview.tasks.suspendBlock
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.core.AnalyticsHelper
import app.main.InjectableActivity
import app.main.MainViewModel
import app.main.NetworkCheckCoroutine
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.databinding.ActivityMainBinding

/**
 * The app's single activity: the main screen with its toolbar, bottom bar and navigation host.
 */
class MainActivity : InjectableActivity(), AnalyticsHelper {

    val viewModel: MainViewModel by viewModels()

    override fun providesActivity() = this

    /**
     * The host is looked up by its container id on each call, and the cast fails when that
     * container holds no NavHostFragment, so call this only once the layout is inflated.
     */
    fun navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController

    fun getNavController(): NavController = navController()

    /**
     * Runs [action] when the device is online; otherwise shows the no-network dialog.
     */
    fun runAction(action: () -> Unit) {
        // The network check runs in the activity's lifecycle coroutine scope, which is cancelled
        // when the activity is destroyed, so action may never run if the activity goes away first.
        lifecycleScope.launch(block = suspendBlock(NetworkCheckCoroutine(this, action, null)))
    }

    fun runWhenReady(action: () -> Unit) = runAction(action)
    fun launchAction(action: () -> Unit) = runAction(action)
    fun performAction(action: () -> Unit) = runAction(action)

    /**
     * Shows [dialog] under its class's simple name, the tag NoNetworkDialogCoroutine dismisses by;
     * one of a kind at a time, so that dismissing by the tag closes it.
     */
    fun showDialog(dialog: DialogFragment) {
        val tag = dialog.javaClass.simpleName
        // Showing commits a fragment transaction, which throws once state is saved, so the dialog
        // is dropped then; it is also dropped when one with the same tag is already added, e.g. on
        // a second tap while the first is open.
        if (!supportFragmentManager.isStateSaved && supportFragmentManager.findFragmentByTag(tag) == null) {
            dialog.show(supportFragmentManager, tag)
        }
    }

    fun openDialog(dialog: DialogFragment) = showDialog(dialog)
    fun show(dialog: DialogFragment) = showDialog(dialog)
    fun showBottomSheet(dialog: DialogFragment) = showDialog(dialog)
    fun showFragment(dialog: DialogFragment) = showDialog(dialog)

    /** Set once the main screen's banners were requested, so they load once per activity. */
    var inlineAdsShown = false

    /** Runs [action] on the main thread after the current message. */
    fun post(action: () -> Unit) {
        // View.post accepts calls from any thread; before the decor view is attached, the action
        // waits until it is.
        window.decorView.post { action() }
    }

    fun showMessage(resId: Int) = showMessage(this, resId, 0)

    /** A plain message dialog with an OK button. */
    fun alertDialog(resId: Int) {
        // The OK button has no listener, so tapping it only dismisses the dialog.
        AlertDialog.Builder(this).setMessage(resId).setPositiveButton(android.R.string.ok, null).show()
    }

    /** Asks Play for its in-app review flow and launches it when granted. */
    fun rateNative() {
        val manager = ReviewManagerFactory.create(this)
        // Both steps are asynchronous: a failed request shows nothing, and the launch result isn't
        // read, because the review flow doesn't report whether a review was left.
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                manager.launchReviewFlow(this, request.result)
            }
        }
    }

    companion object {
        @JvmField
        val initMarker: Int = 0

        @JvmField
        val clinitMarker: Int = 0

        /**
         * Shows the string [resId] as a short toast; [mask] marks the defaulted arguments.
         */
        /**
         * Opens the system's live-wallpaper chooser, where the clock wallpapers are picked; [mask]
         * marks the defaulted arguments.
         */
        @JvmStatic
        fun openSection(activity: MainActivity, flags: Int, mask: Int) {
            try {
                // Devices without a live-wallpaper chooser make startActivity throw
                // ActivityNotFoundException; catching it shows the error toast instead of crashing
                // the activity.
                activity.startActivity(Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER))
            } catch (e: ActivityNotFoundException) {
                showMessage(activity, R.string.some_error_occurred, 2)
            }
        }

        @JvmStatic
        fun openClockWallpaper(activity: MainActivity, flags: Int, mask: Int) = openSection(activity, flags, mask)

        @JvmStatic
        fun startUpload(activity: MainActivity, flags: Int, mask: Int) = openSection(activity, flags, mask)

        @JvmStatic
        fun showMessage(activity: MainActivity, resId: Int, mask: Int) {
            Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show()
        }
    }
}
