package com.wp3.screens.language

import app.ads.inline.NativeAdLayout
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.main2.App
import com.wp3.databinding.FragmentLanguageBinding
import app.core.ArgumentDelegate
import extensions.showInterstitial
import extensions.showNativeAd
import kotlinx.coroutines.launch
import app.language.ui.BaseLanguageFragment
import app.language.ui.LanguageViewModel
import tracking.logAction
import tracking.logTrackingInterrupt
import app.ui2.BackNavigable
import views.onClick
import views.visible

class LanguageFragment : BaseLanguageFragment<FragmentLanguageBinding>(), BackNavigable {
    override val screenName: String = "scLanguage_View"
    private val viewModel: LanguageViewModel by viewModels()

    // The back button is hidden when the screen is opened from the splash screen
    private val isLaunchedFromSplash: Boolean by ArgumentDelegate("isFromSplash", false, Boolean::class.javaObjectType)
    /**
     * Starts at 0 before the first emission. Becomes -1 when no language is selected.
     */
    private var selectedIndex = 0
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentLanguageBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding?.apply {
            flBack.visible(!isLaunchedFromSplash)
            // Both collectors run on the view lifecycle scope and are cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.languages.collect { languages ->
                    selectedIndex = languages.indexOfFirst { it.isSelected }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.languages.collect { languages ->
                    tvSave.isEnabled = languages.any { it.isSelected }
                }
            }

            tvSave.setOnClickListener { viewModel.saveLanguage() }
            flBack.onClick { this@LanguageFragment.onBackPressed() }

            showNativeAd("scLanguage_INLINE_Bottom", adsContainerBottom, NativeAdLayout.apply(defaultNativeBlock()))
        }
    }
    override fun onBackPressed() {
        // Opened from splash, back only logs the event and the screen stays open, so the user
        // leaves through Save.
        if (isLaunchedFromSplash) {
            App.adConfig.logTrackingInterrupt("scLanguage_BACK")
            App.adConfig.logAction("scLanguage_BACK")
        } else {
            // Navigation up runs only from the interstitial's onClosed callback.
            showInterstitial(
                "scLanguage_BACK",
                onClosed = { findNavController().navigateUp() }
            )
        }
    }

}
