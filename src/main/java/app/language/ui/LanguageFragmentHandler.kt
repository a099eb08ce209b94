/*
 * One function object serves two callbacks of the language screen, chosen by mode. Mode 0 leaves
 * the screen once a result arrives, and any other mode handles a click on a language item. The
 * click path updates the fragment's view model and shows the bottom native ad on early clicks.
 */
package app.language.ui

import app.ads.inline.NativeAdLayout
import app.core.AnalyticsHelper
import androidx.navigation.NavOptions
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.databinding.FragmentLanguageBinding
import com.wp3.screens.language.LanguageFragment
import com.wp3.utils.LanguageUtils.LanguageModel
import app.main2.App
import logging.Logger

class LanguageFragmentHandler(
    private val fragment: LanguageFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                // The argument is only cast and never used. A null passes, and a value that is not
                // a Throwable throws.
                o as Throwable?
                if (fragment.shouldOpenOnboarding()) {
                    fragment.navControllerOrNull()?.navigate(
                        R.id.onboardingFragment,
                        null,
                        NavOptions.Builder()
                            .setPopUpTo(R.id.languageFragment, true)
                            .build()
                    )
                } else {
                    fragment.navControllerOrNull()?.navigateUp()
                }
            }

            else -> {
                val it = o as LanguageModel
                val h = App.analytics
                Logger.trackEvent(h, "scLanguage_Choose_CLICK")
                Logger.logEvent(h, "scLanguage_Choose_CLICK")
                val value = fragment.viewModel
                value.selectedLocale = it.language.locale
                val updateLanguages = value.languages
                // Rebuilds the list so that only items whose nameLocale matches the clicked one
                // are selected. For example, clicking the second of three distinct items gives
                // [false, true, false].
                updateLanguages.value = updateLanguages.value.map { data ->
                    data.copy(isSelected = data.language.nameLocale == it.language.nameLocale)
                }
                // Post-increment means the count from before this click is compared. The ad block
                // therefore runs on the first two clicks (counts 0 and 1) only.
                val numClick = fragment.languageClickCount++
                if (numClick < 2) {
                    val bottomView = (fragment.binding as FragmentLanguageBinding?)?.adsContainerBottom
                    val style = NativeAdLayout.smallLayout001
                    fragment.defaultNativeBlock().invoke(style)
                    AnalyticsHelper.showNativeAd(fragment, "scLanguage_INLINE_Bottom", bottomView, style)
                }
            }
        }
    }
}
