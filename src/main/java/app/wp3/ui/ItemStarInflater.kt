/*
 * Wraps ItemStarBinding.inflate as a three-argument function value, so code expecting an
 * (inflater, parent, attach) function can inflate star item bindings.
 */
package app.wp3.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.wp3.databinding.ItemStarBinding

/** Inflates [ItemStarBinding]. */
object ItemStarInflater : Function3<LayoutInflater, ViewGroup, Boolean, ItemStarBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean): ItemStarBinding = ItemStarBinding.inflate(inflater, parent, attach)
}
