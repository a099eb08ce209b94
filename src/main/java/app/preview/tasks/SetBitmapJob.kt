package app.preview.tasks

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.wp3.features.wallpaper.Wallpaper

suspend fun setBitmapJob(wallpaperViewModel: WallpaperViewModel, wallpaper: Wallpaper, type: Int) {
    with(wallpaperViewModel) {
        try {
            // get() blocks the calling thread until Glide has decoded the bitmap.
            val imageData: Bitmap = Glide.with(appContext).asBitmap()
                .load(wallpaper.getMediaLink())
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
