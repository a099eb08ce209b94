package app.wp3.generated

import com.wp3.features.wallpaper.Wallpaper
import com.wp3.screens.home.HomeWallpaperFragment
import kotlin.jvm.internal.FunctionReference

/**
 * Function reference that forwards a home wallpaper click to the hosting activity.
 */
class WallpaperClickReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), (Wallpaper) -> Unit {
    override fun invoke(wallpaper: Wallpaper) {
        // The bound receiver must be a HomeWallpaperFragment. The click is silently dropped when
        // no main activity is found.
        val fragment = receiver as HomeWallpaperFragment
        fragment.findMainActivity()?.launchAction(ThemeClickHandler(fragment, wallpaper, 0) as () -> Unit)
    }
}
