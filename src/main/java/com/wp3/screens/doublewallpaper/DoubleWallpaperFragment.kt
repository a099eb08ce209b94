package com.wp3.screens.doublewallpaper

import app.ads.inline.NativeAdLayout
import app.core.AnalyticsHelper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui2.BackNavigable
import base.collectWhenStarted
import com.wp3.databinding.FragmentDoubleWallpaperBinding
import com.wp3.features.wallpaper.Wallpaper
import app.wallpaper.coroutines.DoubleWallpaperClickAction
import app.wallpaper.coroutines.DoubleWallpaperPageListener
import app.wallpaper.coroutines.HiltViewBindingFragment
import app.wallpaper.coroutines.ScalePageTransformer
import app.wallpaper.coroutines.WallpaperPagerAdapter
import app.wallpaper.coroutines.WallpaperViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import views.bindViewActions

class DoubleWallpaperFragment :
    HiltViewBindingFragment<FragmentDoubleWallpaperBinding>(),
    BackNavigable {

    val viewModel: WallpaperViewModel by viewModels()
    /**
     * The adapter is created once per fragment instance and reused if the view is recreated.
     */
    private val pagerAdapter by lazy { WallpaperPagerAdapter() }

    /** Registered in setupViews and unregistered in onDestroyView: one instance for both. */
    private val pageListener by lazy { DoubleWallpaperPageListener(this) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDoubleWallpaperBinding =
        FragmentDoubleWallpaperBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding?.apply {
            // The "wallpaper" argument is optional; a Serializable of another type makes the cast
            // throw.
            arguments?.getSerializable("wallpaper")?.let { serializableWallpaper ->
                viewModel.setCurrentWallpaper(serializableWallpaper as Wallpaper)
            }

            viewPager.registerOnPageChangeCallback(pageListener)
            // With padding unclipped and one offscreen page on each side, neighbouring pages stay
            // laid out and visible for the scale transform.
            viewPager.clipToPadding = false
            viewPager.offscreenPageLimit = 1
            viewPager.setPageTransformer(ScalePageTransformer)
            viewPager.adapter = pagerAdapter

            // Loading runs in the view's scope and stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.loadWallpapers()
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // The current item count is passed with every load state so the ViewModel can
                // react to an empty or filled pager.
                pagerAdapter.loadStateFlow.collectLatest { loadState ->
                    viewModel.onLoadStateChanged(loadState, pagerAdapter.itemCount)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // The page jumps without animation whenever the ViewModel emits a new index.
                viewModel.currentPage.collectLatest { page ->
                    viewPager.setCurrentItem(page, false)
                }
            }

            llSetWallpaper.setOnClickListener(androidx.navigation.b(this@DoubleWallpaperFragment, 10))
            flBack.bindViewActions(DoubleWallpaperClickAction(this@DoubleWallpaperFragment, 1))
            collectWhenStarted { viewModel.uiEvent.collectLatest { it.dispatchTo(this@DoubleWallpaperFragment) } }
            collectWhenStarted { viewModel.uiState.collectLatest { this@DoubleWallpaperFragment.isLoading = it.isLoading } }
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels a pending submitData when newer paging data arrives, so
                // only the newest list is applied.
                viewModel.pagedItems.collectLatest { data ->
                    pagerAdapter.submitData(data)
                }
            }
            // Show Ads
            AnalyticsHelper.showNativeAd(
                this@DoubleWallpaperFragment,
                "scDoubleWP_INLINE_Bottom",
                adsContainerBottom,
                NativeAdLayout.rectangleLayout002,
            )
        }
    }

    override fun onBackPressed() {
        // Back press is handed to the interstitial call with this screen's back action instead of
        // popping directly.
        AnalyticsHelper.showInterstitial(
            this,
            "scDoubleWP_BACK",
            action = DoubleWallpaperClickAction(this@DoubleWallpaperFragment, 1)
        )
    }

    override fun onDestroyView() {
        binding?.viewPager?.unregisterOnPageChangeCallback(pageListener)
        super.onDestroyView()
    }

    override fun getScreenName(): String = "scDoubleWP_VIEW"

    override fun onResume() {
        super.onResume()

    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
