/*
 * Shows the wallpapers for one tag, category, filter type or collection taken from the navigation
 * arguments. The arguments are written into the view model's filterState before the base setup
 * runs. Each results emission rebuilds the Epoxy models, and onBindingReady's callback copies the
 * filter into listState. buildInlineAd reads listState to place native ads, and createDecorator
 * adds the related categories or collections.
 */
package com.wp3.screens.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.screen.AnalyticsScreen
import app.wallpaper.CategoryWallpaperFragmentBase
import app.wallpaper.SearchModel
import app.wallpaper.WallpaperSearchViewModel
import app.wp3.generated.WallpaperNavigator
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.wp3.databinding.FragmentWallpaperListBinding
import com.wp3.design.AdView
import com.wp3.features.categories.Category
import com.wp3.features.collections.Collection
import com.wp3.features.tags.Tag
import com.wp3.features.wallpaper.Wallpaper
import filter.FilterType
import kotlinx.coroutines.launch
import app.wallpaper.CategoryWallpaperCallback
import app.wallpaper.collectCategoryWallpaperState
import app.wallpaper.copy
import dev.norletor.haki.ads.inline.InlineAdView

class CategoryWallpaperFragment :
    app.wallpaper.CategoryWallpaperFragmentBase<FragmentWallpaperListBinding, WallpaperSearchViewModel>(),
    AnalyticsScreen {

    /**
     * Stays null until the first results emission and again after the view is destroyed; while it
     * is null, buildInlineAd places no ads.
     */
    var listState: SearchModel? = null

    private val searchViewModel: WallpaperSearchViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentWallpaperListBinding.inflate(inflater, container, false)

    override fun setupContent() {
        // Apply each search argument that was passed
        arguments?.let { bundle ->
            getViewModel().apply {
                // Each argument replaces only its own field through copy, so several arguments
                // combine into one filter. A tag argument replaces the whole tags list with that
                // single tag. An argument of the wrong type throws ClassCastException.
                bundle.getSerializable("tag")?.let { tagObj ->
                    filterState.value = filterState.value.copy(tags = listOf(tagObj as Tag))
                }
                bundle.getSerializable("category")?.let { categoryObj ->
                    filterState.value = filterState.value.copy(category = categoryObj as Category)
                }
                bundle.getSerializable("filter_type")?.let { filterTypeObj ->
                    filterState.value = filterState.value.copy(filterType = filterTypeObj as FilterType)
                }
                bundle.getSerializable("collection")?.let { collectionObj ->
                    filterState.value = filterState.value.copy(collection = collectionObj as Collection)
                }
            }
        }
        // Rebuilds the Epoxy models on each results emission, once the base setup below has set the
        // controller (the first value arrives at once). The collection stops with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().results.collect { getRecyclerView()?.takeIf { it.adapter != null }?.requestModelBuild() }
        }


        super.setupContent()
        viewLifecycleOwner.lifecycleScope.launch { collectCategoryWallpaperState() }
        // The loaded build puts the wallpapers above the header the placeholders' build ends with,
        // which the list would keep in place: a build that adds at the top shows the top.
        getRecyclerView()?.let { list ->
            list.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Only insertions at position 0 scroll the list. Items inserted further down leave
                // the user's scroll position alone.
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (positionStart == 0) list.scrollToPosition(0)
                }
            })
        }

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

    /**
     * Reads the latest results snapshot each time, so the item count matches the current emission.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getItems(): List<Wallpaper> = getViewModel().results.value.wallpapers as List<Wallpaper>

    /** The related categories or collections, each under a "see more" header with a carousel. */
    @Suppress("UNCHECKED_CAST")
    override fun createDecorator(receiver: Any?): (Any?) -> Unit = CategoryWallpaperCallback(this, 0) as (Any?) -> Unit

    /**
     * Gives the base class the same results flow that drives the rebuilds above.
     */
    override fun getStateFlow() = getViewModel().results

    override fun getAnalyticsScreenName(): String = "scCategoryDetail_VIEW"

    override fun getViewModel(): WallpaperSearchViewModel = searchViewModel

    override fun onWallpaperClicked(
        receiver: Any?,
        wallpaper: Wallpaper
    ) {
        // The click is tracked before the preview opens.
        trackAndScreenView("scCategoryDetail_Theme_CLICK")
        WallpaperNavigator.navigateToPreview(this@CategoryWallpaperFragment, wallpaper)
    }

    override fun onBackPressed() {
        trackAndScreenView("scCategoryDetail_BACK")
        navControllerOrNull()?.navigateUp()
    }

    override fun onBindingReady(binding: ViewBinding): (state: Any?) -> Unit {
        val binding = (binding as FragmentWallpaperListBinding)
        // A screen with no other wallpapers loaded yet starts at the top.
        if (getViewModel().results.value.otherWallpapers.isEmpty()) {
            binding.rvWallpapers.scrollToPosition(0)
        }

        return {
            // Each results emission re-reads the search state, which buildInlineAd reads.
            listState = getViewModel().filterState.value
        }
    }

    override fun onDestroyView() {
        // Cleared so that a recreated view places no ads until the next results emission.
        listState = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0
        const val COMPANION_VALUE = INITIAL_INDEX
    }

    override fun buildInlineAd(
        position: Int,
    ): EpoxyModel<*>? {
        // Ads need a category or collection in the filter. Worked example: with 30 items, ads go
        // at positions 2 and 29 (the last item); a longer list also gets them at 56, 110 and so
        // on, since position % 54 == 2. A search by tag or filter type alone gets no inline ads.
        // Each ad's id prefix carries its position, so every slot is distinct.
        return if ((listState?.category != null || listState?.collection != null) && (position == 2 || position % 54 == 2)) {
            adView(position)
        } else if ((listState?.category != null || listState?.collection != null) && (position == getItems().size - 1)) {
            adView(position)
        } else {
            null
        }
    }

    /** The category screen's inline native ad (CategoryWallpaperCallback's ad kind). */
    @Suppress("UNCHECKED_CAST")
    private fun adView(position: Int): EpoxyModel<*> =
        AdView(idPrefix = "scCategoryDetail_INLINE_List_$position", onBind = CategoryWallpaperCallback(this, 2) as (InlineAdView) -> Unit)

}
