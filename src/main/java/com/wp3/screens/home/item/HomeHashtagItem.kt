/*
 * Describes one tag chip for a ViewItem list, with the tag's id as its list id. Binding paints the
 * selection state: when selected, a check icon, primary fill and transparent border; otherwise, no
 * check, a transparent fill and a white border.
 */
package com.wp3.screens.home.item

import android.view.View
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.ViewItem
import com.wp3.databinding.ViewItemHomeTagBinding
import com.wp3.features.tags.Tag
import views.visible

@Keep
data class HomeHashtagItem(
    val tag: Tag,
    val isSelected: Boolean = false,
    val onClick: (Tag, Boolean) -> Unit,
) : ViewItem<ViewItemHomeTagBinding>() {
    init {
        id(tag.id)
    }
    override val bindMethod: (View) -> ViewItemHomeTagBinding = ViewItemHomeTagBinding::bind

    public override fun getDefaultLayout(): Int = R.layout.view_item_home_tag

    override fun ViewItemHomeTagBinding.bind() {
        tvTag.text = tag.name
        ivCheck.visible(isSelected)
        root.strokeColor = ResourcesCompat.getColor(
            root.context.resources,
            if (isSelected) R.color.transparent else R.color.white, null
        )
        root.setCardBackgroundColor(
            ResourcesCompat.getColor(
                root.context.resources,
                if (isSelected) R.color.primary else R.color.transparent, null
            )
        )
        // The callback receives the isSelected value captured when this item was bound. The chip
        // itself never flips state; a new item must be bound to show a change.
        root.setOnClickListener {
            onClick(tag, isSelected)
        }
    }
}
