/*
 * Shows a splash while three things start together. A background coroutine asks Play for update
 * info and keeps the manager and result in fields. An app-open ad processor begins loading. A
 * one-second main-thread timer then navigates on through the host activity's controller, and the
 * activity is finished if that navigation throws.
 */
package com.android.haki.update

import app.main2.App
import analytics.Analytics
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import com.android.haki.ads.base.AdType
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import databinding.FragmentHakiAppUpdateSplashBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import logging.LogDelegate

/**
 * Splash fragment for scAppUpdateSplash. Checks Play Store API for update availability, prepares an
 * app-open ad and then navigates on.
 */
class HakiAppUpdateSplashFragment : Fragment() {
    val log by LogDelegate("HakiAppUpdateSplashFragment")

    var navigated = false

    var appUpdateManager: AppUpdateManager? = null

    var appUpdateInfo: AppUpdateInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHakiAppUpdateSplashBinding.bind(inflater.inflate(2131558496, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.logScreen("scAppUpdateSplash")

        activity?.let { activity ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val manager = AppUpdateManagerFactory.create(activity)
                    appUpdateManager = manager
                    appUpdateInfo = manager.appUpdateInfo.await()
                } catch (e: Exception) {
                    log.e(e)
                }
            }
        }

        val showAdProcessor =
            App.getInstance().getShowAdProcessor(
                "scAppUpdateSplash_NAVIGATE",
                AdType.APP_OPEN,
            )

        activity?.let { showAdProcessor.load(it) }

        // Navigation fires 1000 ms after the view is created, whether or not the update query or
        // the ad load has finished.
        Handler(Looper.getMainLooper()).postDelayed({ navigateAway() }, 1000)
    }

    /**
     * Returns without navigating if the host is not a HakiAppUpdateActivity or has no controller.
     * popUpTo with inclusive true removes the given destination and everything above it before the
     * navigate call. Any exception here finishes the activity instead.
     */
    fun navigateAway() {
        try {
            val activity = activity as? HakiAppUpdateActivity ?: return
            val navController = activity.navController.value ?: return
            val navOptions =
                NavOptions.Builder()
                    .setLaunchSingleTop(false)
                    .setPopUpTo(2131361906, true)
                    .build()
            navController.navigate(2131361905, null, navOptions)
        } catch (e: Exception) {
            activity?.finish()
        }
    }
}
