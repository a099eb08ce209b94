package com.wp3.screens.search

import ads.showInterstitial
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.wp3.generated.WallpaperActionHandler
import collect.newWallpaperHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.wp3.databinding.FragmentSearchBinding
import com.wp3.design.AdView
import com.wp3.features.wallpaper.Wallpaper
import app.coroutine.AnimatorJob
import app.main.MainViewModel
import app.ads.inline.NativeAdLayout
import observable.MutableObservableState
import search.viewmodel.HiltFragmentBase
import search.viewmodel.SearchEpoxyBuilder
import search.viewmodel.SearchState
import search.viewmodel.SearchViewModel
import app.ui2.BackNavigable
import app.base.BaseViewBindingFragment

class SearchFragment : HiltFragmentBase<FragmentSearchBinding, SearchViewModel>(), BackNavigable {
    /**
     * The owner is the activity, so this view model outlives the fragment's view and is shared
     * within the activity.
     */
    private val viewModel: Lazy<SearchViewModel> = viewModels({ requireActivity() })
    private var searchJob: AnimatorJob? = null

    override fun getViewModel(): SearchViewModel = this.viewModel.value

    override fun getRecyclerView(): EpoxyRecyclerView? = binding?.recyclerView

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ) = FragmentSearchBinding.inflate(inflater, container, false)

    override fun onViewCreated() {
        super.onViewCreated()

        binding?.let { binding ->
            providesBannerDone("scSearch_INLINE_Bottom", binding.adsContainerBottom, true)
        }
    }

    private val suggestionsViewModel: Lazy<MainViewModel> = activityViewModels()
    private val itemCache = HashMap<Any, Any>()

    override fun createWallpaperBinder(host: BaseViewBindingFragment<*>): Function1<FragmentSearchBinding?, Unit> {
        return SearchEpoxyBuilder(
            host = this,
            rvType = 0
        )
    }

    override fun createCategoryBinder(binding: FragmentSearchBinding): Function1<SearchViewModel?, Unit> {
        return SearchEpoxyBuilder(
            host = this,
            rvType = 1
        )
    }

    override fun onWallpaperSelected(
        host: BaseViewBindingFragment<*>,
        wallpaper: Wallpaper,
    ) {
        // Tapping a suggestion (empty query) and tapping a search result report different action
        // ids.
        val id = if (getViewModel().isQueryEmpty) "scSearch_SuggestItem_CLICK" else "scSearch_ResultItem_CLICK"

        // The wallpaper action runs only in doneAction, after the interstitial step finishes.
        host.showInterstitial(
            actionId = id,
            wallpaperHolder = wallpaper.newWallpaperHolder,
            doneAction = {
                WallpaperActionHandler(host = this, wallpaper = wallpaper)
                    .actionWallpaper(wallpaper, host)
            }
        )
    }

    override fun onBackPressed() {
        // Leaving the screen waits for the interstitial step, then calls done.
        showInterstitial(
            actionId = "scSearch_BACK",
            doneAction = ::done
        )
    }

    override fun setupAdapters() {
        // Every search state emission rebuilds the list models, and collection is bound to the
        // view's scope.
        BaseViewBindingFragment.launchInViewScope(this) {
            getViewModel().searchStateFlow.collect { getRecyclerView()?.requestModelBuild() }
        }
    }

    override fun getScreenName(): String {
        return "scSearch_VIEW"
    }


    /**
     * Returns a snapshot of the current state, not a live list.
     */
    override fun getWallpapers(): List<Wallpaper> = viewModel.value.searchStateFlow.value.wallpapers

    override val wallpaperFlow: MutableObservableState<SearchState>
        get() = getViewModel().searchStateFlow


    override fun onDestroyView() {
        // Cancel and clear before super so nothing from the old view survives into a recreated
        // one.
        searchJob?.cancel(null)
        searchJob = null
        itemCache.clear()
        super.onDestroyView()
    }

    override fun getExtraItem(i: Int): EpoxyModel<*>? {
        // Native ad at position 2, then at every 30th position after it
        val nativeAdLayout = when {
            // Must come before the modulo branch, since 2 % 30 == 2 too; 32, 62 and so on get
            // smallLayout002.
            i == 2 -> NativeAdLayout.smallLayout001
            i % 30 == 2 -> NativeAdLayout.smallLayout002
            else -> null
        }

        return nativeAdLayout?.let { adLayout ->
            AdView(id = "SearchFragment_$i",
                activityAdAction = {
                    adProvidersFactory[adLayout]
                },
                configuration = { it.withMarginDp(6) }
            )
        }
    }
}
