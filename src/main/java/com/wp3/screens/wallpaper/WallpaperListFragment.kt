/*
 * Lists wallpapers for one FilterType read from the "filter_type" argument, including the user's
 * favourites and downloads. setupContent writes the filter into FilteredWallpaperViewModel's state
 * before the base setup runs. It then starts coroutines tied to the view lifecycle that copy state
 * into searchModel, rebuild the models on each refresh trigger, and run the banner and empty-state
 * collectors. searchModel gates favourite toggling, clicks and back navigation, and the filter
 * picks the analytics names and inline ad ids.
 */
package com.wp3.screens.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.screen.AnalyticsScreen
import app.wallpaper.BaseWallpaperViewModel
import app.wallpaper.FilteredWallpaperViewModel
import app.wallpaper.SearchModel
import app.wallpaper.WallpaperListFragmentBase
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.wp3.databinding.FragmentWallpaperListBinding
import com.wp3.design.AdView
import com.wp3.features.wallpaper.Wallpaper
import filter.FilterType
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import app.ui.AppHelpers
import app.wallpaper.BannerAdCoroutine
import app.wallpaper.BannerFlowCollector
import app.wallpaper.WallpaperListAdCallback
import app.wallpaper.collectWallpaperListState
import app.wallpaper.copy
import dev.norletor.haki.ads.inline.InlineAdView
import app.wp3.generated.WallpaperNavigator

open class WallpaperListFragment() :
    app.wallpaper.WallpaperListFragmentBase<FragmentWallpaperListBinding, BaseWallpaperViewModel>(),
    AnalyticsScreen {


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentWallpaperListBinding.inflate(inflater, container, false)

    override fun setupContent() {
        // filter is read again from the arguments on every call, so a missing or wrongly typed
        // argument falls back to NEWEST.
        getViewModel().apply {
            // The filter comes from the navigation argument "filter_type".
            filterState.value = filterState.value.copy(filterType = this@WallpaperListFragment.filter)
        }
        super.setupContent()
        viewLifecycleOwner.lifecycleScope.launch {
            // Mirrors the state into searchModel (and the title), which toggleFavorite,
            // onWallpaperClicked and onBackPressed read.
            collectWallpaperListState()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each refresh trigger rebuilds the Epoxy models from the view model's current data.
            getViewModel().refreshTrigger.collect { getRecyclerView()?.requestModelBuild() }
        }
        // The banners of the filter, and the empty state of favourites and downloads.
        viewLifecycleOwner.lifecycleScope.launch { BannerAdCoroutine(this@WallpaperListFragment).invoke() }
        viewLifecycleOwner.lifecycleScope.launch { BannerFlowCollector(this@WallpaperListFragment).invoke() }
        binding?.let {
            it.ivBack.setOnClickListener {
                onBackPressed()
            }
        }

        if (binding != null) {
            // Runs only when a binding exists at setup, so a recreated view starts at the top.
            launchOnView {
                getRecyclerView()?.scrollToPosition(0)
            }
        }
    }

    override fun getRecyclerView(): EpoxyRecyclerView? = binding?.rvWallpapers

    fun getAnalyticsPrefix(): String {
        // Filters not listed give an empty prefix, which turns the event names into "_VIEW",
        // "_BACK" and "_Item_CLICK". For example, TRENDING gives "scFilter_Trending_VIEW".
        return when (filter) {
            FilterType.NEWEST -> "scFilter_Newest"
            FilterType.RANDOM -> "scFilter_Random"
            FilterType.FAVORITE -> "scFilter_Favourite"
            FilterType.VIP -> "scFilter_VIP"
            FilterType.MY_FAVORITE -> "scMyFavourite"
            FilterType.MY_DOWNLOADS -> "scMyDownload"
            FilterType.LIVE -> "scFilter_LIVE"
            FilterType.TRENDING -> "scFilter_Trending"
            else -> ""
        }
    }

    override fun getViewModel(): FilteredWallpaperViewModel = filteredViewModel

    /** My favourites shows the favourite button on its items. */
    override fun showsFavorite(): Boolean = searchModel?.filterType == FilterType.MY_FAVORITE

    override fun createDecorator(receiver: Any?): (Any?) -> Unit = { }

    private val filteredViewModel by viewModels<FilteredWallpaperViewModel>()

    var searchModel: SearchModel? = null
    /** The filter of the list, from the navigation argument "filter_type" (NEWEST without one). */
    val filter: FilterType
        get() = arguments?.getSerializable("filter_type") as? FilterType ?: FilterType.NEWEST

    override fun getAnalyticsScreenName(): String = "${getAnalyticsPrefix()}_VIEW"

    override fun toggleFavorite(wallpaper: Wallpaper) {
        val filterType = searchModel?.filterType

        // Does nothing outside my favourites. It also does nothing before the first state
        // emission, while searchModel is still null.
        if (filterType == null || filterType != FilterType.MY_FAVORITE) return

        getViewModel().apply {
            // The stored set decides: a stored favourite is removed, any other is added; the
            // item's in-memory flag is then flipped.
            if (wallpaper.id.toString() in preferences.favoriteWallpapers) {
                preferences.favoriteWallpapers -= wallpaper.id.toString()
            } else {
                preferences.favoriteWallpapers += wallpaper.id.toString()
            }
            // Worked example: if id 42 is stored, "42" is removed from the stored set and the
            // matching item's flag flips from true to false. The stored set holds ids as strings,
            // while the list matches items by id. If no item matches, only the stored set changes.
            wallpapers.value = wallpapers.value.map {
                if (it.id == wallpaper.id) it.copy(isFavorite = !it.isFavorite)
                else it
            }
        }
    }

    override fun onWallpaperClicked(
        receiver: Any?,
        wallpaper: Wallpaper
    ) {
        // Clicks that arrive before the first state emission are ignored, and no analytics are
        // sent for them.
        if (searchModel == null) {
            return
        }
        trackAndScreenView("${getAnalyticsPrefix()}_Item_CLICK")
        WallpaperNavigator.navigateToPreview(this@WallpaperListFragment, wallpaper)
    }


    override fun onBackPressed() {
        val model = searchModel
        // A null searchModel makes both comparisons true, so it counts as a filter list and
        // navigates up. Favourites and downloads pop the back stack instead.
        val isFilterList = model?.filterType != FilterType.MY_FAVORITE && model?.filterType != FilterType.MY_DOWNLOADS
        val event = "${getAnalyticsPrefix()}_BACK"
        trackAndScreenView(event)
        if (isFilterList) {
            navControllerOrNull()?.navigateUp()
        } else {
            navControllerOrNull()?.popBackStack()
        }
    }

    override fun onDestroyView() {
        // Cleared so a recreated view does not act on old state before the next emission.
        searchModel = null
        super.onDestroyView()
    }


    companion object {
        @JvmField
        val FILTER_CONFIG = AppHelpers()

        /** Opens the list of [filterType]. */
        @JvmStatic
        fun navigate(navController: NavController?, filterType: FilterType?) =
            AppHelpers.navigateToWallpapers(navController, filterType)
    }

    override fun buildInlineAd(
        position: Int,
    ): EpoxyModel<*>? {
        // The last item of a category or collection list gets the category detail placement, and
        // this check runs first.
        if ((searchModel?.category != null || searchModel?.collection != null) && (position == getItems().size - 1)) {
            return adView("scCategoryDetail_INLINE_List", position)
        }
        val adUnitId =
            when (filter) {
                FilterType.NEWEST -> "scFilter_Newest_INLINE_List"
                FilterType.RANDOM -> "scFilter_Random_INLINE_List"
                FilterType.FAVORITE -> "scFilter_Favou_INLINE_List"
                FilterType.VIP -> "scFilter_VIP_INLINE_List"
                FilterType.MY_FAVORITE -> "scMyFavourite_INLINE_List"
                FilterType.MY_DOWNLOADS -> "scMyDownload_INLINE_List"
                FilterType.LIVE -> "sctabLive_INLINE_List"
                else -> null
            }

        // Worked example: NEWEST with 60 items puts ads at positions 2 and 56. TRENDING and any
        // other filter without a placement get none. The id prefix joins the placement and the
        // position, and WallpaperListAdCallback receives the placement.
        return if (adUnitId != null && (position == 2 || position % 54 == 2)) {
            adView(adUnitId, position)
        } else {
            null
        }
    }

    /** An inline native ad of [placement] (rectangle layout) at [position]. */
    @Suppress("UNCHECKED_CAST")
    private fun adView(placement: String, position: Int): EpoxyModel<*> =
        AdView(idPrefix = "${placement}_$position", onBind = WallpaperListAdCallback(this, placement, 0) as (InlineAdView) -> Unit)
}
