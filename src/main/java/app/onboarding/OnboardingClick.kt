/*
 * Click handler for the onboarding screen, chosen by kind: kind 0 sends the get-started click to
 * AnalyticsHelper.handleClick with a kind-1 instance as its last argument, and any other kind
 * records the next event and opens the home pager.
 */
package app.onboarding

import androidx.navigation.NavOptions
import app.core.AnalyticsHelper
import app.main2.App
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.screens.onboarding.OnboardingFragment
import logging.Logger

class OnboardingClick(
    val fragment: OnboardingFragment,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke(): Unit = when (kind) {
        0 -> AnalyticsHelper.handleClick(
            fragment,
            "scOnboarding_GetStart_CLICK",
            null,
            null,
            OnboardingClick(fragment, 1),
        ).run { Unit }

        else -> {
            Logger.trackEvent(App.adConfig, "scOnboarding_NEXT_CLICK")
            Logger.logEvent(App.adConfig, "scOnboarding_NEXT_CLICK")
            // Nothing happens if no controller is returned, and popping inclusively to
            // languageFragment removes it from the back stack so back does not return there.
            fragment.navControllerOrNull()?.navigate(
                R.id.homePagerFragment,
                null,
                NavOptions.Builder().setPopUpTo(R.id.languageFragment, true).build(),
            )
            Unit
        }
    }
}
