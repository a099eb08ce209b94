/*
 * Drives the home wallpaper tab. It copies the activity-wide main view model's wallpapers,
 * categories and tags into the home view model, then renders the home view model's flows back into
 * the binding's epoxy list and empty-state layout. Wallpapers travel from the shared wallpapers
 * flow through setWallpapers and homeViewModel.wallpapers into the state flags, which set the
 * emptyStateLayout visibility. Every collector starts in setupViews inside binding?.let, so with
 * no binding only the banner and screen-view calls run. pageState returns to defaultPosition
 * whenever new wallpapers arrive and on every resume.
 */
package com.wp3.screens.home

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
import app.wp3.generated.HiltHomeWallpaperFragment as BaseHomeWallpaperFragment
import hometab.HomeScreen
import app.wp3.generated.WallpaperViewModel as HomeViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.wp3.generated.CategoriesCollector
import app.wp3.generated.HomeRefreshCoroutine
import app.wp3.generated.HomeUiState
import app.wp3.generated.HomeScreenState
import app.wp3.generated.StateRenderCoroutine
import app.wp3.generated.TagsCollector
import app.wp3.generated.ThemeClickHandler
import com.wp3.features.wallpaper.Wallpaper
import app.main.MainViewModel
import kotlinx.coroutines.flow.update
import app.ui2.BackNavigable
import app.base.BaseViewBindingFragment

class HomeWallpaperFragment :
    BaseHomeWallpaperFragment<FragmentHomeWallpaperBinding>(),
    Marker,
    HomeScreen,
    BackNavigable {

    /**
     * Scoped to the activity, so its state outlives this fragment's view and is the same instance
     * that other fragments of the activity get.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Held as a Lazy rather than delegated, so each use reads it through .value, and the main view
     * model is first fetched on that access.
     */
    val sharedViewModel = activityViewModels<MainViewModel>()

    override val defaultPosition: Int
        get() = DEFAULT_POSITION

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHomeWallpaperBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding?.let { homeBinding ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Runs until the view is destroyed. While isInitialized is false, before the first
                // list has been applied, the empty-state layout keeps whatever visibility it
                // already had.
                homeViewModel.state.collect { state ->
                    if (state.isInitialized) {
                        binding?.emptyStateLayout?.isVisible = state.isEmpty
                    }
                }
            }
            BaseViewBindingFragment.repeatOnViewLifecycle(this) {
                // Each new list from the main view model replaces the home list and sends the page
                // back to position 0.
                sharedViewModel.value.wallpapers.collect { totalWallpapers ->
                    homeViewModel.setWallpapers(totalWallpapers)
                    homeViewModel.pageState.value = defaultPosition
                }
            }
            BaseViewBindingFragment.repeatOnViewLifecycle(this) {
                homeViewModel.wallpapers.collect {
                    // Any emission, even an empty list, ends loading and marks the state
                    // initialized. For example, an empty list sets isEmpty to true, which the
                    // first collector turns into a visible empty-state layout.
                    homeViewModel.state.update { s ->
                        s.copy(
                            isLoading = false,
                            isEmpty = it.isEmpty(),
                            isInitialized = true
                        )
                    }
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Every isResumed emission asks the epoxy list to rebuild its models.
                homeViewModel.isResumed.collectLatest {
                    homeBinding.epoxyList.requestModelBuild()
                }
            }
            // The main lists feed the home lists; each home state is rendered into the list.
            BaseViewBindingFragment.repeatOnViewLifecycle(this) {
                sharedViewModel.value.categories.collectLatest(CategoriesCollector(this@HomeWallpaperFragment, null) as suspend (List<*>) -> Unit)
            }
            BaseViewBindingFragment.repeatOnViewLifecycle(this) {
                sharedViewModel.value.tags.collectLatest(TagsCollector(this@HomeWallpaperFragment, null) as suspend (List<*>) -> Unit)
            }
            BaseViewBindingFragment.repeatOnViewLifecycle(this) {
                // collectLatest cancels a render that is still running when a newer combined state
                // arrives, so only the latest state finishes drawing.
                homeViewModel.combinedState.collectLatest { state ->
                    (StateRenderCoroutine(this@HomeWallpaperFragment, homeBinding, state as HomeUiState, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                }
            }
            // Launched once per view in the view lifecycle scope, so it is cancelled when the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(block = HomeRefreshCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        }

        // The main screen's inline banners are set up only once per activity
        mainActivity()?.takeIf { !it.inlineAdsShown }?.let { activity ->
            activity.inlineAdsShown = true
            (activity.binding as ActivityMainBinding).apply {
                // The flag is set before the banners are requested, so a later setupViews on the
                // same activity skips both banner calls.
                activity.providesBannerDone("scMain_INLINE_Bottom", bottomInlineContainer, true)
                activity.providesBannerDone("scMain_INLINE_Top", topInlineContainer, false)
            }
        }
        App.adConfig.screenView("scMain_BACK")
    }

    override fun onBackPressed() {
        // The back event is recorded before the dialog is built. The exit dialog opens only when a
        // main activity is found.
        trackAndScreenView("scMain_BACK")
        val dialog = ExitAppDialog()
        mainActivity()?.openDialog(dialog)
    }

    /** Shows the rendered list: the empty-state layout only when there is nothing to show. */
    fun showContent(binding: FragmentHomeWallpaperBinding, state: HomeScreenState) {
        binding.emptyStateLayout.isVisible = state.isEmpty
    }

    /** A wallpaper cell's click: the interstitial, then the preview. */
    fun onClick(wallpaper: Wallpaper) {
        // Nothing happens when no main activity is found.
        findMainActivity()?.launchAction(ThemeClickHandler(this, wallpaper, 0) as () -> Unit)
    }

    override val screenName: String
        get() = "scMain_VIEW"

    override fun onResume() {
        super.onResume()
        // Coming back to the tab always selects position 0 again.
        homeViewModel.pageState.value = defaultPosition
    }

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmField
        val stable: Int = 0
    }
}
