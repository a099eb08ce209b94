/*
 * Shows a splash screen whose progress bar fills over thirty seconds while the ad SDK starts. When
 * the SDK is ready, the app-open ad runs through SplashAdCallback, and its close leads on to the
 * next screen. If starting the SDK throws, navigateNext runs at once. navigateNext picks the next
 * screen from the onboarding preference and drops the splash from the back stack, so pressing back
 * on the next screen never returns here.
 */
package com.wp3.screens.splash

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.viewbinding.ViewBinding
import app.adevents.AdEvent
import app.animation.InjectedBindingFragment
import app.animation.SplashAdCallback
import app.core.AppPreferences
import app.coroutines.launchSafe
import app.log.LogChannel
import app.logging.AppLogger
import app.main2.App
import app.screen.AnalyticsScreen
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.databinding.FragmentSplashBinding
import dev.norletor.haki.Pid
import javax.inject.Inject
import kotlinx.coroutines.delay

class SplashFragment : InjectedBindingFragment<FragmentSplashBinding>(), AnalyticsScreen {

    @Inject
    lateinit var preferences: AppPreferences

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentSplashBinding.inflate(inflater, container, false)
    }

    override fun setupContent() {
        binding?.let { binding ->
            val animator =
                ObjectAnimator.ofInt(binding.progress, "progress", binding.progress.progress, binding.progress.max).apply {
                    duration = 30000L
                    interpolator = DecelerateInterpolator()
                    start()
                }

            // Ends the progress animation once its full duration has passed
            launchSafe(viewLifecycleOwner.lifecycleScope) {
                delay(30000L)
                // end() jumps the bar to its final value. The coroutine lives in the view
                // lifecycle scope, so it is cancelled if the view is destroyed first.
                animator.end()
            }
        }

        try {
            // Once the ad SDK started, the app-open ad (SplashAdCallback 0), whose close moves on.
            App.getInstance().sdkInitializer.start(hostActivity()) { SplashAdCallback(this, 0).invoke(AdEvent(Pid.scSplash_NAVIGATE)) }
        } catch (e: Exception) {
            // A failed SDK start skips the ad and goes straight on, so the splash never stays
            // stuck.
            navigateNext()
        }

    }

    override fun getAnalyticsScreenName(): String = "scSplash_VIEW"
    /**
     * Left empty, so a back press on the splash does nothing.
     */
    override fun onBackPressed() { }

    companion object {
        const val INITIAL_INDEX = 0
    }

    fun navigateNext() {
        try {
            navControllerOrNull()?.navigate(
                if (preferences.pref_hasSeenOnboarding) R.id.homePagerFragment else {
                    // On the first launch the flag is set while the navigate arguments are still
                    // being built, so the language screen is chosen only once. Every later launch
                    // goes to the home pager.
                    preferences.pref_hasSeenOnboarding = true
                    R.id.languageFragment
                },
                Bundle().apply {
                    // The "isFromSplash" flag tells the destination that it was opened from here.
                    putBoolean("isFromSplash", true)
                }, NavOptions.Builder()
                    .setPopUpTo(R.id.splashFragment, true)
                    .build()
            )

        } catch (e: Throwable) {
            // The toast appears only while App.isEnabled() is true. The failure is logged in every
            // case.
            if (App.isEnabled()) {
                Toast.makeText(App.getApplication(), e.message, Toast.LENGTH_SHORT).show()
            }
            AppLogger.d(LogChannel.MAIN, "runFaulty $this", e)
        }
    }
}
