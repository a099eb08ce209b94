/*
 * Binds an item view that is already inflated to ViewItemWallpaperBinding, wherever a (View) ->
 * binding function is expected.
 */
package com.wp3.features.wallpaper

import android.view.View

import com.wp3.databinding.ViewItemWallpaperBinding

private object WallpaperViewItemBindMethod : (View) -> ViewItemWallpaperBinding {
    override fun invoke(view: View): ViewItemWallpaperBinding {
        return ViewItemWallpaperBinding.bind(view)
    }
}
