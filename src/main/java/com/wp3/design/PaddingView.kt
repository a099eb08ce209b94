/*
 * Epoxy spacer item whose root view is resized to the given height and width at bind. Both values
 * are cut to whole pixels by toInt, so 12.7 becomes 12, and the default of 0 gives that side zero
 * size. Every instance uses the same id, padding.
 */
package com.wp3.design

import android.view.View
import androidx.annotation.Keep
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.ViewItem
import com.wp3.databinding.ItemViewPaddingBinding

@Keep
data class PaddingView(
    val height: Float = 0.0f,
    val width: Float = 0.0f,
) : ViewItem<ItemViewPaddingBinding>() {
    /** The default-argument form Java callers write: bit 1 of [mask] leaves the width at 0. */
    constructor(height: Float, width: Float, mask: Int, marker: Any?) : this(height, if (mask and 2 != 0) 0.0f else width)

    init {
        id("padding")
    }

    public override fun getDefaultLayout(): Int = R.layout.item_view_padding

    override val bindMethod: (View) -> ItemViewPaddingBinding =
        { ItemViewPaddingBinding.bind(it) }

    override fun ItemViewPaddingBinding.bind() {
        // The resize runs in a posted runnable, so it takes effect after the current bind has
        // returned.
        root.post {
            root.layoutParams.height = height.toInt()
            root.layoutParams.width = width.toInt()
            // Needed because the params object is changed in place rather than assigned again.
            root.requestLayout()
        }
    }
}
