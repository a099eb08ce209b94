package com.wp3

import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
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

    fun navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment).navController

    fun getNavController(): NavController = navController()

    /**
     * Runs [action] when the device is online; otherwise shows the no-network dialog.
     */
    fun runAction(action: () -> Unit) {
        s4.t_2.q0(lifecycleScope, null, null, NetworkCheckCoroutine(this, action, null), 3)
    }

    fun runWhenReady(action: () -> Unit) = runAction(action)
    fun launchAction(action: () -> Unit) = runAction(action)
    fun performAction(action: () -> Unit) = runAction(action)

    /**
     * Shows [dialog] under its class's simple name, the tag NoNetworkDialogCoroutine dismisses by.
     */
    fun showDialog(dialog: DialogFragment) {
        if (!supportFragmentManager.isStateSaved) {
            dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
        }
    }

    fun openDialog(dialog: DialogFragment) = showDialog(dialog)
    fun showBottomSheet(dialog: DialogFragment) = showDialog(dialog)
    fun showFragment(dialog: DialogFragment) = showDialog(dialog)

    companion object {
        @JvmField
        val initMarker: Int = 0

        @JvmField
        val clinitMarker: Int = 0

        /**
         * Shows the string [resId] as a short toast; [mask] marks the defaulted arguments.
         */
        @JvmStatic
        fun showMessage(activity: MainActivity, resId: Int, mask: Int) {
            Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show()
        }
    }
}
