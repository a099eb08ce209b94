/*
 * List item that shows a placeholder layout with no data, chosen by an integer kind. The kind
 * picks the id and bind function in init, then the binding cast and the layout, so the three must
 * stay aligned: 0 is the fake collection, 1 the fake category, 2 the empty search result, 3 the
 * great-fit row.
 */
package app.home.collections

import android.view.View

import androidx.viewbinding.ViewBinding

import app.wallpaper.GreatFitBindingFunction

import binding.ItemCategoriesFakeBinder

import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.ViewItem
import com.wp3.databinding.ItemCategoriesFakeBinding
import com.wp3.databinding.LayoutSearchNoItemBinding
import com.wp3.databinding.ViewItemGreatFitBinding
import com.wp3.databinding.ViewItemHomeCategoriesFakeBinding

import kotlin.random.Random

import search.viewmodel.SearchNoItemBinder

internal class PlaceholderItem(private val kind: Int): ViewItem<ViewBinding>() {
    override var bindMethod: (View) -> ViewBinding

    init {
        // Kinds 0 and 1 append a random number so repeated placeholders get differing ids; kinds 2
        // and 3 use fixed ids.
        when (kind) {
            1 -> {
                id("fake_category_" + Random.nextInt())
                bindMethod = ItemCategoriesFakeBinder
            }
            2 -> {
                id("search_no_data")
                bindMethod = SearchNoItemBinder
            }
            3 -> {
                id("Great fit")
                bindMethod = GreatFitBindingFunction
            }

            else -> {
                // Kind 0 lands here, matching its layout and binding type below.
                id("fake_collection_" + Random.nextInt())
                bindMethod = HomeCategoriesFakeBinder
            }
        }
    }


    // Placeholder items have nothing to fill in; only the binding type is checked.
    override fun ViewBinding.bind() {
        // Each cast throws ClassCastException if the bound view does not match the layout for this
        // kind.
        when (kind) {
            0 -> this as ViewItemHomeCategoriesFakeBinding
            1 -> this as ItemCategoriesFakeBinding
            2 -> this as LayoutSearchNoItemBinding
            else -> this as ViewItemGreatFitBinding
        }
    }

    override fun getDefaultLayout(): Int =
        when (kind) {
            0 -> R.layout.view_item_home_categories_fake
            1 -> R.layout.item_categories_fake
            2 -> R.layout.layout_search_no_item
            else -> R.layout.view_item_great_fit
        }
}
