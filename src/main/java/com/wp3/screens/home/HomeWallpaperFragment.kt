package com.wp3.screens.home

import analytics.trackScreenView
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.wp3.databinding.ActivityMainBinding
import com.wp3.databinding.FragmentHomeWallpaperBinding
import app.ui.epoxy.Marker
import app.main2.App
import app.wp3.ui.ExitAppDialog
import hometab.BaseHomeWallpaperFragment
import hometab.HomeScreen
import hometab.HomeViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.main.MainViewModel
import tracking.screenView
import app.ui2.BackNavigable
import app.base.BaseViewBindingFragment

class HomeWallpaperFragment :
    BaseHomeWallpaperFragment<FragmentHomeWallpaperBinding>(),
    Marker,
    HomeScreen,
    BackNavigable {

    /**
     * Scoped to the activity, so the home state and page survive this fragment's view being
     * recreated.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    private val sharedViewModel: MainViewModel by activityViewModels()

    override val defaultPosition: Int
        get() = DEFAULT_POSITION

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHomeWallpaperBinding.inflate(inflater, container, false)

    override fun onViewCreated() {
        binding?.let { homeBinding ->
            viewLifecycleOwner.lifecycleScope.launch {
                homeViewModel.state.collect { state ->
                    if (state.isInitialized) {
                        binding?.emptyStateLayout?.isVisible = state.isEmpty
                    }
                }
            }
            BaseViewBindingFragment.repeatOnViewLifecycle(this) {
                sharedViewModel.totalWallpapers.collect { totalWallpapers ->
                    homeViewModel.setWallpapers(totalWallpapers)
                    // Every new total resets paging to DEFAULT_POSITION.
                    homeViewModel.pageState.setPage(defaultPosition)
                }
            }
            BaseViewBindingFragment.repeatOnViewLifecycle(this) {
                homeViewModel.wallpapers.collect {
                    // Any emission, even an empty list, ends loading. An empty list turns on the
                    // empty-state layout through the collector above.
                    homeViewModel.state.updatePartial {
                        copy(
                            isLoading = false,
                            isEmpty = it.isEmpty(),
                            isInitialized = true
                        )
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                homeViewModel.isResumed.collectLatest {
                    // Rebuilds the list models each time the resumed flag emits.
                    homeBinding.epoxyList.requestModelBuild()
                }
            }
        }

        // The main screen's inline banners are set up only once per activity
        mainActivity?.takeIf { !it.inlineAdsShown }?.let { activity ->
            activity.inlineAdsShown = true
            (activity.binding as ActivityMainBinding).apply {
                activity.providesBannerDone("scMain_INLINE_Bottom", bottomInlineContainer, true)
                activity.providesBannerDone("scMain_INLINE_Top", topInlineContainer, false)
            }
        }
        // Same "scMain_BACK" key that onBackPressed reports.
        App.adConfig.screenView("scMain_BACK")
    }

    override fun onBackPressed() {
        trackScreenView("scMain_BACK")
        val dialog = ExitAppDialog()
        mainActivity?.openDialog(dialog)
    }

    override val screenName: String
        get() = "scMain_VIEW"

    override fun onResume() {
        super.onResume()
        // Each resume sends paging back to page 0 and drops any page reached before the pause.
        homeViewModel.pageState.setPage(defaultPosition)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
