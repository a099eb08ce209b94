/*
 * Describes one menu row as an epoxy model. The constructor registers id as the model id. Binding
 * writes title and icon into the row and runs onClick on any tap of the root view.
 */
package com.wp3.screens.menu

import android.view.View
import androidx.annotation.Keep
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.ViewItem
import com.wp3.databinding.ViewItemMenuBinding

@Keep
data class MenuItem(
    val id: String,
    val title: String,
    val icon: Int,
    val onClick: () -> Unit
) : ViewItem<ViewItemMenuBinding>() {

    init {
        id(id)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.view_item_menu
    }

    override fun ViewItemMenuBinding.bind() {
        tvTitle.setText(title)
        ivIcon.setImageResource(icon)
        root.setOnClickListener {
            onClick.invoke()
        }
    }

    /**
     * Turns the inflated row view into the binding that the bind extension above then fills.
     */
    override val bindMethod: (View) -> ViewItemMenuBinding = ViewItemMenuBinding::bind
}
