package com.wp3.screens.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.analytics.toAnalyticsState
import app.prefs.PreferenceProperty
import app.core.launchIfAnalytics
import app.core.setAnalyticsScreen
import app.wp3.ui.ViewActionLambda
import app.screen.AnalyticsScreen
import app.main.LambdaDispatcher
import app.wallpaper.BaseWallpaperViewModel
import app.wallpaper.FilteredWallpaperViewModel
import app.wallpaper.SearchModel
import app.wallpaper.WallpaperListFragmentBase
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.PaddingConfiguration
import com.wp3.databinding.FragmentWallpaperListBinding
import com.wp3.design.AdView
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperViewItem
import filter.FilterType
import kotlinx.coroutines.launch
import app.wp3.generated.WallpaperNavigator

open class WallpaperListFragment() :
    app.wallpaper.WallpaperListFragmentBase<FragmentWallpaperListBinding, BaseWallpaperViewModel>(),
    AnalyticsScreen {


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentWallpaperListBinding.inflate(inflater, container, false)

    override fun setupContent() {
        super.setupContent()
        getViewModel().apply {
            // The filter read from preferences overrides any filterType in the state after base
            // setup.
            state.value = state.value.copy(filterType = this@WallpaperListFragment.filter)
        }
        setAnalyticsScreen("${getAnalyticsPrefix()}_VIEW")
        viewLifecycleOwner.lifecycleScope.launch {
            // Mirrors the state into searchModel, which toggleFavorite, onWallpaperClicked and
            // onBackPressed read.
            getViewModel().state.collect { searchModel = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().wallpapers.collect { getRecyclerView()?.requestModelBuild() }
        }
        binding?.let {
            it.ivBack.setOnClickListener {
                onBackPressed()
            }
        }

        if (binding != null) {
            // Starts each view at the top of the list instead of a restored scroll position.
            launchOnView {
                getRecyclerView()?.scrollToPosition(0)
            }
        }
    }

    override fun getRecyclerView(): EpoxyRecyclerView? = binding?.rvWallpapers

    fun getAnalyticsPrefix(): String {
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




    override fun decorateItems(
        list: List<Any>,
        configuration: PaddingConfiguration,
        anotherWallpaperCategory: ViewActionLambda,
    ): ArrayList<Any> {
        return super.decorateItems(
            list = list,
            configuration = configuration,
            anotherWallpaperCategory = anotherWallpaperCategory
        ).mapTo(ArrayList<Any>()) {
            when (it) {
                is WallpaperViewItem -> it.copy(
                    isMyFavorite = searchModel?.filterType == FilterType.MY_FAVORITE,

                )
                else -> it
            }
        }

    }

    override fun createDecorator(receiver: LambdaDispatcher?): (Any?) -> Unit = { }

    private val filteredViewModel by viewModels<FilteredWallpaperViewModel>()

    var searchModel: SearchModel? = null
    val filter: FilterType by PreferenceProperty(
        "filter_type",
        FilterType.NEWEST,
        FilterType::class.java
    )
    override fun getAnalyticsScreenName(): String? = null

    override fun toggleFavorite(wallpaper: Wallpaper) {
        val filterType = searchModel?.filterType

        // Favourite edits apply only in MY_FAVORITE mode; other lists ignore the toggle.
        if (filterType == null || filterType != FilterType.MY_FAVORITE) return

        getViewModel().apply {
            // isFavorite holds the value before the toggle: an item marked favourite is removed
            // from the stored set here, and its in-memory flag is then flipped.
            if (wallpaper.isFavorite) {
                preferences.favoriteWallpapers -= wallpaper.id.toString()
            } else {
                preferences.favoriteWallpapers += wallpaper.id.toString()
            }
            wallpapers.value = wallpapers.value.map {
                if (it.id == wallpaper.id) it.copy(isFavorite = !it.isFavorite)
                else it
            }
        }
    }

    override fun onWallpaperClicked(
        receiver: LambdaDispatcher?,
        wallpaper: Wallpaper
    ) {
        // A click before the first state emission is ignored.
        if (searchModel == null) {
            return
        }
        receiver.launchIfAnalytics(
            analyticPrefix = "${getAnalyticsPrefix()}_Item_CLICK",
            state = wallpaper.toAnalyticsState()
        ) {
            WallpaperNavigator.navigateToPreview(this@WallpaperListFragment, wallpaper)
        }
    }


    override fun onBackPressed() {
        val model = searchModel
        // A null model counts as a filter list, since null differs from both own-list types.
        val isFilterList = model?.filterType != FilterType.MY_FAVORITE && model?.filterType != FilterType.MY_DOWNLOADS
        val event = "${getAnalyticsPrefix()}_BACK"
        launchIfAnalytics(analyticPrefix = event) {
            if (isFilterList) {
                findNavController().navigateUp()
            } else {
                // The user's own lists pop the back stack directly; filter lists navigate up.
                findNavController().popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        searchModel = null
        super.onDestroyView()
    }


    companion object

    override fun buildInlineAd(
        position: Int,
    ): EpoxyModel<*>? {
        // Category or collection lists place one ad at the last index; this comes before the
        // filter-based ads.
        if ((searchModel?.category != null || searchModel?.collection != null) && (position == getViewModel().wallpapers.value.size - 1)) {
            return AdView(
                placement = "scCategoryDetail_INLINE_List_$position",
                onAdVisible = {
                    getRecyclerView()?.requestModelBuild()
                },
                onAdClick = { },
            )
        }
        // TRENDING and any other filter get no ID, so no periodic ads are shown for them.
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

        // Same cadence as the category list: positions 2, 56, 110, and so on.
        return if (adUnitId != null && (position == 2 || position % 54 == 2)) {
            AdView(
                placement = "${adUnitId}_$position",
                onAdVisible = {
                    getRecyclerView()?.adapter?.notifyItemChanged(position)
                },
                onAdClick = { },
            )
        } else {
            null
        }
    }

}
