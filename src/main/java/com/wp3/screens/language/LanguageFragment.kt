/*
 * Lets the user pick an app language and save it. setupViews starts four coroutines on the view
 * lifecycle scope. One fills and renders the list, and one runs LanguageStateCollector. The other
 * two watch viewModel.languages to track the selected index and to enable Save only when some
 * language is selected. Save and the non-splash Back both end in LanguageActions, with Back
 * passing through an interstitial first. A native ad fills the bottom container.
 */
package com.wp3.screens.language

import app.ads.inline.NativeAdLayout
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.main2.App
import com.wp3.databinding.FragmentLanguageBinding
import app.core.AnalyticsHelper
import app.core.ArgumentDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.language.ui.BaseLanguageFragment
import app.language.ui.LanguageActions
import app.language.ui.LanguageListCoroutine
import app.language.ui.LanguageStateCollector
import app.language.ui.LanguageViewModel
import app.ui2.BackNavigable
import views.onClick
import views.visible

class LanguageFragment : BaseLanguageFragment<FragmentLanguageBinding>(), BackNavigable {
    override val screenName: String = "scLanguage_View"
    /**
     * The Lazy holder is a public field, and the viewModel getter below resolves it on first read.
     */
    @JvmField
    val viewModelLazy: Lazy<LanguageViewModel> = viewModels()
    val viewModel: LanguageViewModel get() = viewModelLazy.value

    // The back button is hidden when the screen is opened from the splash screen
    private val isLaunchedFromSplash: Boolean by ArgumentDelegate("isFromSplash", false, Boolean::class.javaObjectType)
    /** Taps on a language so far; the inline ad reloads on the first two. */
    var languageClickCount = 0
    /**
     * Holds -1 when no language is selected, as indexOfFirst returns, and is refreshed on every
     * list emission.
     */
    private var selectedIndex = 0
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentLanguageBinding.inflate(inflater, container, false)
    }

    /** Opened from the splash: Save goes on to onboarding instead of back. */
    fun shouldOpenOnboarding(): Boolean = isLaunchedFromSplash

    /** Saves the chosen language, then leaves the screen. */
    fun proceed() {
        LanguageActions(this, 2).invoke()
    }

    @Suppress("UNCHECKED_CAST")
    override fun setupViews() {
        binding?.apply {
            flBack.visible(!isLaunchedFromSplash)
            // Fills the list from the catalog, then renders it (list and Save colour) while started.
            viewLifecycleOwner.lifecycleScope.launch(
                block = LanguageListCoroutine(this@LanguageFragment, null) as suspend CoroutineScope.() -> Unit
            )
            viewLifecycleOwner.lifecycleScope.launch(block = LanguageStateCollector(this@LanguageFragment))
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.languages.collect { languages ->
                    selectedIndex = languages.indexOfFirst { it.isSelected }
                }
            }
            // An all-unselected list, for example right after loading with nothing marked, leaves
            // Save disabled.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.languages.collect { languages ->
                    tvSave.isEnabled = languages.any { it.isSelected }
                }
            }

            tvSave.setOnClickListener { proceed() }
            flBack.onClick { this@LanguageFragment.onBackPressed() }

            AnalyticsHelper.showNativeAd(
                this@LanguageFragment,
                "scLanguage_INLINE_Bottom",
                adsContainerBottom,
                NativeAdLayout.smallLayout001.apply(defaultNativeBlock())
            )
        }
    }
    /**
     * Opened from the splash, Back only logs the event and the screen stays. Otherwise, the
     * interstitial is shown with LanguageActions(this, 0) as its action.
     */
    override fun onBackPressed() {
        if (isLaunchedFromSplash) {
            App.adConfig.logEvent("scLanguage_BACK")
            App.adConfig.logAction("scLanguage_BACK")
        } else {
            AnalyticsHelper.showInterstitial(this, "scLanguage_BACK", action = LanguageActions(this, 0))
        }
    }

}
