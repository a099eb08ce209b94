/*
 * Exposes the item binding's inflate method as a plain function value taking an inflater, a parent
 * and an attach flag.
 */
package app.wallpaper.coroutines

import android.view.LayoutInflater
import android.view.ViewGroup
import com.wp3.databinding.LayoutItemDoubleWallpaperBinding

object LayoutItemBindingInflater {
    val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> LayoutItemDoubleWallpaperBinding =
        LayoutItemDoubleWallpaperBinding::inflate
}
