/*
 * Placeholder list item that inflates its own layout, binds no data and carries an optional
 * padding configuration; each instance receives a random id when it is built.
 */
package com.wp3.features.wallpaper

import android.view.View
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.PaddingConfiguration
import com.wp3.base.epoxy.ViewItem
import com.wp3.databinding.ViewItemFakeWallpaperBinding
import kotlin.random.Random
import kotlin.random.nextUInt

data class FakeWallpaperViewItem(
    val paddingConfiguration: PaddingConfiguration? = null
) : ViewItem<ViewItemFakeWallpaperBinding>() {

    /** The default-argument form Java callers write: bit 0 of [mask] leaves the padding unset. */
    constructor(paddingConfiguration: PaddingConfiguration?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) null else paddingConfiguration)

    public override fun getDefaultLayout(): Int = R.layout.view_item_fake_wallpaper

    override val bindMethod: (View) -> ViewItemFakeWallpaperBinding = ViewItemFakeWallpaperBinding::bind

    /**
     * Builds an id such as fake_123456 from a fresh random unsigned number, so two placeholders
     * with equal padding still get different ids; ids differ between instances and are not stable
     * across rebuilds.
     */
    init {
        id("fake_${Random.nextUInt()}")
    }

    override fun ViewItemFakeWallpaperBinding.bind() {
        // Placeholder item: nothing to bind.
    }
}
