/*
 * Base and helpers for Epoxy rows drawn through a ViewBinding, plus value types that describe a
 * wallpaper cell's frame. On every bind and unbind, Epoxy passes the row's view, bindMethod makes
 * a fresh binding from it, and the item's extension runs on that binding, so no binding is kept
 * between calls.
 */
package com.wp3.base.epoxy

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

/**
 * An Epoxy row bound through its ViewBinding: bindMethod binds the row's view, then the item fills
 * the binding in bind() and clears it in unbind(). Items give their layout by overriding Epoxy's
 * getDefaultLayout().
 */
abstract class ViewItem<VB : ViewBinding> : EpoxyModel<View>() {

    abstract val bindMethod: (View) -> VB

    abstract fun VB.bind()

    open fun VB.unbind() {
    }

    override fun bind(view: View) {
        bindMethod(view).bind()
    }

    override fun unbind(view: View) {
        bindMethod(view).unbind()
    }
}

/** Space around a row, in pixels; one value gives the same on every side. */
data class Margin(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    /**
     * Example: Margin(8) equals Margin(8, 8, 8, 8).
     */
    constructor(all: Int) : this(all, all, all, all)
}

/** How a wallpaper cell is framed: an optional margin, its border width and colour, its corners. */
data class PaddingConfiguration(
    val padding: Margin?,
    val strokeWidth: Int,
    val strokeColor: Int,
    val cornerRadius: Int
) {
    companion object {
        @JvmStatic
        fun create(padding: Margin? = null, strokeWidth: Int, strokeColor: Int, cornerRadius: Int) =
            PaddingConfiguration(padding, strokeWidth, strokeColor, cornerRadius)
    }
}

/** Adds the models in their order. */
fun EpoxyController.addAll(models: Iterable<EpoxyModel<*>>) {
    models.forEach { add(it) }
}
