/*
 * Epoxy item that hosts an inline ad in a vertical linear layout, with its grid width decided by a
 * rule the caller passes in. Its Epoxy id is idPrefix followed by ad_view, so two ad items in one
 * list get different ids only if their prefixes differ. At bind it applies the margin to the root,
 * then passes the root to onBind and after that to onShow, so onShow sees a view that onBind has
 * already set up.
 */
package com.wp3.design

import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.Margin
import com.wp3.base.epoxy.ViewItem
import com.wp3.databinding.ViewGroupLinearVerticalBinding
import dev.norletor.haki.ads.inline.InlineAdView
import views.dpToPx

@Keep
data class AdView(
    val margin: Margin = Margin(dpToPx(4f).toInt()),
    val idPrefix: String = "",
    val spanSizeOverride: (Int, Int, Int) -> Int = { totalSpanCount, _, _ -> totalSpanCount },
    val onShow: (InlineAdView) -> Unit = {},
    val onBind: (InlineAdView) -> Unit,
) : ViewItem<ViewGroupLinearVerticalBinding>() {

    init {
        id("${idPrefix}ad_view")
    }

    override val bindMethod: (View) -> ViewGroupLinearVerticalBinding =
        { ViewGroupLinearVerticalBinding.bind(it) }

    // The default spanSizeOverride returns totalSpanCount, so the ad fills a whole row; in a
    // 3-span grid it takes all 3 spans.
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int =
        spanSizeOverride(totalSpanCount, position, itemCount)

    public override fun getDefaultLayout(): Int = R.layout.view_group_linear_vertical

    override fun ViewGroupLinearVerticalBinding.bind() {
        // Margins are set only when the params are MarginLayoutParams; other params are assigned
        // back unchanged. Assigning layoutParams again makes the view apply the new margins.
        root.layoutParams = root.layoutParams.apply {
            (this as? ViewGroup.MarginLayoutParams)?.apply {
                setMargins(margin.left, margin.top, margin.right, margin.bottom)
            }
        }
        onBind(root)
        // the ad view is read here, its value is not kept
        root.adView
        onShow(root)
    }

    var isBinded = false

    companion object {
        /** The default onShow: nothing to do with the shown ad view. */
        @JvmStatic
        fun ignoreAdView(view: InlineAdView): Any = Unit
    }
}
