package com.wp3.screens.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.analytics.toAnalyticsState
import app.core.launchIfAnalytics
import app.screen.AnalyticsScreen
import app.main.LambdaDispatcher
import app.wallpaper.CategoryWallpaperFragmentBase
import app.wallpaper.SearchModel
import app.wallpaper.WallpaperSearchViewModel
import app.wp3.generated.WallpaperNavigator
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.databinding.FragmentWallpaperListBinding
import com.wp3.design.AdView
import com.wp3.features.categories.Category
import com.wp3.features.collections.Collection
import com.wp3.features.tags.Tag
import com.wp3.features.wallpaper.Wallpaper
import filter.FilterType
import kotlinx.coroutines.launch

class CategoryWallpaperFragment :
    app.wallpaper.CategoryWallpaperFragmentBase<FragmentWallpaperListBinding, WallpaperSearchViewModel>(),
    AnalyticsScreen {

    var listState: SearchModel? = null

    private val searchViewModel: WallpaperSearchViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentWallpaperListBinding.inflate(inflater, container, false)

    override fun setupContent() {
        // Apply each search argument that was passed
        arguments?.let { bundle ->
            getViewModel().apply {
                // Each argument is applied on its own, so any subset can be passed; missing keys
                // keep the current state value. The casts throw if a key holds another type.
                bundle.getSerializable("tag")?.let { tagObj ->
                    state.value = state.value.copy(tags = listOf(tagObj as Tag))
                }
                bundle.getSerializable("category")?.let { categoryObj ->
                    state.value = state.value.copy(category = categoryObj as Category)
                }
                bundle.getSerializable("filter_type")?.let { filterTypeObj ->
                    state.value = state.value.copy(filterType = filterTypeObj as FilterType)
                }
                bundle.getSerializable("collection")?.let { collectionObj ->
                    state.value = state.value.copy(collection = collectionObj as Collection)
                }
            }
        }
        // Rebuilds the Epoxy models on each results emission. The collection stops with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().results.collect { getRecyclerView()?.requestModelBuild() }
        }


        // The base setup runs after the search state is seeded from the arguments.
        super.setupContent()

        // Handle back button click
        binding?.let {
            it.ivBack.setOnClickListener {
                onBackPressed()
            }
            providesBannerDone("scCategoryDetail_INLINE_Bottom", it.adsContainerBottom, true)
            providesBannerDone("scCategoryDetail_INLINE_Top", it.adsContainerTop, true)
        }
    }

    override fun getRecyclerView(): EpoxyRecyclerView? = binding?.rvWallpapers

    override fun getItems(): List<Wallpaper> = getViewModel().results.value.wallpapers

    override fun getStateFlow() = getViewModel().results

    override fun getAnalyticsScreenName(): String = "scCategoryDetail_VIEW"

    override fun getViewModel(): WallpaperSearchViewModel = searchViewModel

    override fun onWallpaperClicked(
        receiver: LambdaDispatcher?,
        wallpaper: Wallpaper
    ) {
        receiver.launchIfAnalytics(analyticPrefix = "scCategoryDetail_Theme_CLICK", state = wallpaper.toAnalyticsState()) {
            WallpaperNavigator.navigateToPreview(this@CategoryWallpaperFragment, wallpaper)
        }
    }

    override fun onBackPressed() {
        launchIfAnalytics(analyticPrefix = "scCategoryDetail_BACK") {
            findNavController().navigateUp()
        }
    }

    override fun onBindingReady(binding: ViewBinding): (state: Any?) -> Unit {
        val binding = (binding as FragmentWallpaperListBinding)
        // Resets to the top only when otherOtherWallpapers is empty; otherwise the list keeps its
        // scroll position.
        if (getViewModel().results.value.otherWallpapers.isEmpty()) {
            binding.rvWallpapers.scrollToPosition(0)
        }

        return {
            // Any state that is not a SearchModel stores null, which turns off the inline ads in
            // buildInlineAd.
            listState = it as? SearchModel
        }
    }

    override fun onDestroyView() {
        listState = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun buildInlineAd(
        position: Int,
    ): EpoxyModel<*>? {
        // Ads appear only for category or collection lists, at position 2 and then every 54 items:
        // 2, 56, 110, and so on. The position % 54 == 2 test already covers position 2.
        return if ((listState?.category != null || listState?.collection != null) && (position == 2 || position % 54 == 2)) {
            AdView(
                placement = "scCategoryDetail_INLINE_List_$position",
                onAdVisible = {
                    getRecyclerView()?.adapter?.notifyItemChanged(position)
                },
                onAdClick = { },
            )
        } else if ((listState?.category != null || listState?.collection != null) && (position == getViewModel().results.value.wallpapers.size - 1)) {
            // This ad rebuilds all models when visible, while the periodic ad only refreshes its
            // own item.
            AdView(
                placement = "scCategoryDetail_INLINE_List_$position",
                onAdVisible = {
                    getRecyclerView()?.requestModelBuild()
                },
                onAdClick = { },
            )
        } else {
            null
        }
    }

}
