/*
 * Wraps a wallpaper fragment as a no-argument supplier that reads the fragment's current
 * wallpapers through getWallpapersFromState on each call.
 */
package app.wallpaper

import com.wp3.features.wallpaper.Wallpaper

class WallpapersFromStateFunction(
    private val fragment: BaseWallpaperFragment<*, *>,
    private val kind: Int
) : Function0<List<Wallpaper>> {
    override fun invoke(): List<Wallpaper> {
        return fragment.getWallpapersFromState()
    }
}
