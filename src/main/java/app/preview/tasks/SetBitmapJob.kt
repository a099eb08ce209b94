package app.preview.tasks

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.wp3.features.wallpaper.Wallpaper

suspend fun setBitmapJob(wallpaperViewModel: WallpaperViewModel, wallpaper: Wallpaper, type: Int) {
    with(wallpaperViewModel) {
        try {
            // get() blocks the calling thread until Glide has decoded the bitmap.
            val imageData: Bitmap = Glide.with(appContext).asBitmap()
                // The downloaded file when there is one (it was downloaded before the apply).
                .load(if (wallpaper.isDownloaded()) java.io.File(wallpaper.getLocalPath()) else wallpaper.getMediaLink())
                .submit()
                .get()
            // type selects which wallpaper is set. Any failure is only printed, and no state
            // changes.
            wallpaperManager.setBitmap(imageData, null, true, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * [setBitmapJob] as a launch block: sets [wallpaper] with the WallpaperManager flags [which]
 * (1 home, 2 lock, 3 both).
 */
class SetBitmapJob(
    private val viewModel: WallpaperViewModel,
    private val wallpaper: Wallpaper,
    private val which: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        setBitmapJob(viewModel, wallpaper, which)
    }
}
