/*
 * Attached to the featured banner's list, it waits until scrolling stops before rebuilding the
 * indicator, so the dots are not rebuilt on every scroll step.
 */
package design

import androidx.recyclerview.widget.RecyclerView
import com.wp3.design.FeaturedItemView

/**
 * Follows the featured banner's scroll: when it settles, the indicator dots are rebuilt.
 */
class CarouselScrollListener(private val item: FeaturedItemView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        // Does nothing while the item has no binding.
        item.binding?.rvIndicator?.requestModelBuild()
    }
}
