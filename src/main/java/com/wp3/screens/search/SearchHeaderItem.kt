/*
 * A header row that hands its whole binding to the supplied onBind lambda, so each screen decides
 * how the header looks and behaves.
 */
package com.wp3.screens.search

import android.view.View

import androidx.annotation.Keep
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.ViewItem
import com.wp3.databinding.LayoutSearchHeaderBinding
import search.viewmodel.SearchHeaderBinder

@Keep
data class SearchHeaderItem(
    val onBind: (LayoutSearchHeaderBinding) -> Unit,
) : ViewItem<LayoutSearchHeaderBinding>() {

    init {
        // With a fixed id, a list can hold only one such header.
        id("search_header")
    }

    override fun LayoutSearchHeaderBinding.bind() {
        onBind(this)
    }

    override fun getDefaultLayout(): Int = R.layout.layout_search_header

    override val bindMethod: (View) -> LayoutSearchHeaderBinding = SearchHeaderBinder
}
