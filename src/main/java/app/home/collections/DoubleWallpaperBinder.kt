/*
 * Bind function wrapping an inflated double-wallpaper item view in its generated binding.
 */
package app.home.collections

import android.view.View

import com.wp3.databinding.ViewItemDoubleWallpaperBinding

object DoubleWallpaperBinder : (View) -> ViewItemDoubleWallpaperBinding {
    override fun invoke(view: View) = ViewItemDoubleWallpaperBinding.bind(view)
}
