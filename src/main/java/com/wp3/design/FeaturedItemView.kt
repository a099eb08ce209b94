/*
 * Full-width Epoxy item for the home carousel, made of two nested lists: a banner list of
 * wallpaper items and an indicator list of three dots. Bind stores the binding so the scroll
 * helpers can reach the banner list, attaches a CarouselScrollListener, and builds both lists
 * through withModels. Unbind removes that listener and clears the binding, so the helpers do
 * nothing until the next bind. A click on a banner item goes through openItem, which only works
 * when the listener is a HomeWallpaperFragment.
 */
package com.wp3.design

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.WallpaperKind as FeaturedItem
import app.ui.AppHelpers
import app.wp3.generated.ItemClickHandler
import banner.IndicatorItemView
import com.airbnb.epoxy.EpoxyController
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.ViewItem
import com.wp3.base.epoxy.addAll
import com.wp3.databinding.ViewItemHomeCarouselBinding
import com.wp3.screens.home.HomeWallpaperFragment
import design.CarouselScrollListener
import design.FeaturedItemListener

@Keep
data class FeaturedItemView(
    val selectedIndex: Int,
    val controller: EpoxyController,
    val listener: FeaturedItemListener
) : ViewItem<ViewItemHomeCarouselBinding>() {
    init {
        id("carousel")
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    public override fun getDefaultLayout(): Int = R.layout.view_item_home_carousel

    override val bindMethod: (View) -> ViewItemHomeCarouselBinding =
        { ViewItemHomeCarouselBinding.bind(it) }

    // 50 pages of featured items for the banner
    private fun bindItems(controller: EpoxyController) {
        // Calls createWallpaperTypes for each index from 0 to 49 and adds every model it returns
        // to the same controller, so the banner holds the fifty batches in index order.
        for (i in 0..49) {
            // The click lambda takes Any? and is cast to the WallpaperType callback type, then
            // each clicked item is cast to WallpaperKind before it reaches openItem.
            controller.addAll(AppHelpers.createWallpaperTypes(i, { it: Any? -> openItem(it as FeaturedItem) } as (binding.WallpaperType) -> Unit))
        }
    }

    private fun openItem(layer: FeaturedItem) {
        // The cast throws ClassCastException for any other FeaturedItemListener; if
        // findMainActivity returns null, the click is dropped.
        val fragment = listener as HomeWallpaperFragment
        fragment.findMainActivity()?.performAction(
            ItemClickHandler(fragment, layer) as () -> Unit
        )
    }

    fun scrollToPosition(position: Int, smooth: Boolean = true) {
        binding?.rvBanner?.let {
            it.smoothScrollToPosition(position)
        }
    }

    fun isScrolling(): Boolean {
        // With no binding, null is not equal to SCROLL_STATE_IDLE, so this returns true.
        return binding?.rvBanner?.scrollState != RecyclerView.SCROLL_STATE_IDLE
    }

    fun scrollToPositionWithOffset(x: Int, offset: Int) {
        // Falls back to a plain scrollToPosition when the layout manager is not a
        // LinearLayoutManager, and does nothing when the item is unbound.
        binding?.rvBanner?.let {
            (it.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(x, offset)
                ?: it.scrollToPosition(x)
        }
    }

    // one indicator dot per featured slot, the current one selected
    private fun bindCarouselModels(controller: EpoxyController) {
        // selectedIndex % 3 picks the selected dot: selectedIndex 4 gives 1, so only the second
        // dot is selected. A negative index gives a negative remainder, so then no dot is
        // selected.
        controller.addAll((0..2).map { i ->
            IndicatorItemView(i, i == selectedIndex % 3)
        })
    }

    /**
     * Set in bind and cleared in unbind; null means no view is bound.
     */
    var binding: ViewItemHomeCarouselBinding? = null

    private var scrollListener: CarouselScrollListener? = null

    /** The item's callbacks as Java's FeaturedItemLambda calls them. */
    companion object {
        /**
         * Each static wrapper forwards to the private method of the same name and returns Unit
         * typed as Any.
         */
        @JvmStatic
        fun openItem(view: FeaturedItemView, item: FeaturedItem): Any {
            view.openItem(item)
            return Unit
        }

        @JvmStatic
        fun bindItems(view: FeaturedItemView, controller: EpoxyController): Any {
            view.bindItems(controller)
            return Unit
        }

        @JvmStatic
        fun bindCarouselModels(view: FeaturedItemView, controller: EpoxyController): Any {
            view.bindCarouselModels(controller)
            return Unit
        }
    }

    override fun ViewItemHomeCarouselBinding.bind() {
        // Stored first, so the scroll helpers can reach rvBanner once the listener starts
        // reporting scrolls.
        this@FeaturedItemView.binding = this
        rvBanner.apply {
            // A new listener is added on every bind and removed at unbind.
            val listener = CarouselScrollListener(this@FeaturedItemView)
            // Kept so that unbind removes this exact instance.
            scrollListener = listener
            addOnScrollListener(listener)
        }
        // Each nested list takes its models from the matching builder above.
        rvBanner.withModels { bindItems(this) }
        rvIndicator.withModels { bindCarouselModels(this) }
    }

    override fun ViewItemHomeCarouselBinding.unbind() {
        scrollListener?.let { rvBanner.removeOnScrollListener(it) }
        scrollListener = null
        this@FeaturedItemView.binding = null
    }
}
