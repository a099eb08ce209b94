/*
 * Runs the search screen. setupContent attaches the bottom banner and loads the tag chips and the
 * first search. setupAdapters then rebuilds the list whenever searchStateFlow emits. getExtraItem
 * inserts native ads at fixed positions. Opening a preview and leaving the screen both go through
 * an interstitial step first. The search debounce job and the item cache belong to the view and
 * are released in onDestroyView.
 */
package com.wp3.screens.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.wp3.databinding.FragmentSearchBinding
import com.wp3.design.AdView
import com.wp3.features.wallpaper.Wallpaper
import app.main.MainViewModel
import app.ads.inline.NativeAdLayout
import search.viewmodel.HiltFragmentBase
import search.viewmodel.SearchEpoxyBuilder
import search.viewmodel.SearchViewModel
import app.ui2.BackNavigable
import app.base.BaseViewBindingFragment
import androidx.lifecycle.lifecycleScope
import app.core.AnalyticsHelper
import app.wp3.generated.WallpaperNavigator
import com.wp3.base.epoxy.Margin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import search.viewmodel.TagSearchLoader
import views.dpToPx

class SearchFragment : HiltFragmentBase<FragmentSearchBinding, SearchViewModel>(), BackNavigable {
    /**
     * Scoping the view model to the activity lets the query and results outlive this fragment's
     * view.
     */
    override val viewModel: SearchViewModel by viewModels({ requireActivity() })

    /** The pending debounce of the search field (SearchQueryWatcher). */
    @JvmField
    var searchJob: Job? = null

    /**
     * Returns null once the binding is gone, so callers must tolerate a missing list.
     */
    override fun getRecyclerView(): EpoxyRecyclerView? = binding?.recyclerView

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ) = FragmentSearchBinding.inflate(inflater, container, false)

    override fun setupContent() {
        super.setupContent()

        // The banner is only attached while the binding exists.
        binding?.let { binding ->
            providesBannerDone("scSearch_INLINE_Bottom", binding.adsContainerBottom, true)
        }
        // The tag chips (with the home hashtag's tag preselected), then the first search.
        viewLifecycleOwner.lifecycleScope.launch { TagSearchLoader(this@SearchFragment).invoke() }
    }

    /** The activity's MainViewModel, which holds the tags. */
    val mainViewModelLazy: Lazy<MainViewModel> = activityViewModels()
    /**
     * Cleared in onDestroyView, so no entries are kept across view recreations.
     */
    private val itemCache = HashMap<Any, Any>()

    /**
     * Both binders are SearchEpoxyBuilder instances on this fragment that differ only in the
     * second argument: 0 here and 1 for categories.
     */
    override fun createWallpaperBinder(host: BaseViewBindingFragment<*>): Function1<*, *> {
        return SearchEpoxyBuilder(
            this, 0
        )
    }

    override fun createCategoryBinder(binding: FragmentSearchBinding?): Function1<*, *> {
        return SearchEpoxyBuilder(
            this, 1
        )
    }

    override fun onWallpaperSelected(
        host: BaseViewBindingFragment<*>,
        wallpaper: Wallpaper,
    ) {
        // An empty query means the tapped item came from the suggestions rather than from the
        // results, and the click id says which.
        val id = if (viewModel.isQueryEmpty) "scSearch_SuggestItem_CLICK" else "scSearch_ResultItem_CLICK"

        // The preview opens only after the interstitial step finishes.
        AnalyticsHelper.showInterstitial(host, id, action = {
            WallpaperNavigator.navigateToPreview(host, wallpaper)
        })
    }

    override fun onBackPressed() {
        // Back waits for the interstitial step, then done navigates up.
        AnalyticsHelper.showInterstitial(this, "scSearch_BACK", action = { done() })
    }

    /** Leaves the search: up the navigation stack. */
    fun done() {
        // Without a nav controller nothing happens and the screen stays.
        navControllerOrNull()?.navigateUp()
    }

    /** The header's back button: the same as the system back. */
    fun navigateBack() = onBackPressed()

    override fun setupAdapters() {
        // Each state emission requests a model build, but only once an adapter is attached, so
        // emissions that come before the list is set up are skipped.
        BaseViewBindingFragment.launchInViewScope(this) {
            viewModel.searchStateFlow.collect { getRecyclerView()?.takeIf { it.adapter != null }?.requestModelBuild() }
        }
    }

    override val screenName: String
        get() = "scSearch_VIEW"


    @Suppress("UNCHECKED_CAST")
    override fun getWallpapers(): List<Wallpaper> = viewModel.searchStateFlow.value.wallpapers as List<Wallpaper>

    override fun getWallpaperFlow(): Flow<*> = viewModel.searchStateFlow


    override fun onDestroyView() {
        // Cancelling before super stops a pending debounce from firing against a destroyed view.
        searchJob?.cancel()
        searchJob = null
        itemCache.clear()
        super.onDestroyView()
    }

    override fun getExtraItem(i: Int): EpoxyModel<*>? {
        // Native ad at position 2, then at every 30th position after it
        val nativeAdLayout = when {
            // Position 2 matches here before the modulo check, so only the first ad uses
            // smallLayout001.
            i == 2 -> NativeAdLayout.smallLayout001
            // For example 32 % 30 = 2 and 62 % 30 = 2, so positions 32 and 62 get smallLayout002;
            // every other position gets no extra item.
            i % 30 == 2 -> NativeAdLayout.smallLayout002
            else -> null
        }

        return nativeAdLayout?.let { adLayout ->
            AdView(idPrefix = "SearchFragment_$i", margin = Margin(dpToPx(6f).toInt())) {
                AnalyticsHelper.showNativeAd(this, "scSearch_INLINE_List", it, adLayout)
            }
        }
    }

    companion object {
        const val stable = 0
        const val `$r8$clinit` = stable
        const val DEFAULT_INDEX = stable
    }
}
