/*
 * Full-width Epoxy item that shows one title string in its layout's text view. The title is also
 * the Epoxy id, so two items with the same title in one list share an id.
 */
package com.wp3.design

import android.view.View
import androidx.annotation.Keep
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.ViewItem
import com.wp3.databinding.ViewItemMarkerTitleBinding

@Keep
data class MarkerTextViewItem(
    val title: String
) : ViewItem<ViewItemMarkerTitleBinding>() {
    init {
        id(title)
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    public override fun getDefaultLayout(): Int = R.layout.view_item_marker_title

    override val bindMethod: (View) -> ViewItemMarkerTitleBinding =
        { ViewItemMarkerTitleBinding.bind(it) }

    override fun ViewItemMarkerTitleBinding.bind() {
        tvTitle.text = title
    }
}
