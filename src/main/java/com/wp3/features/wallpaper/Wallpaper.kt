/*
 * Models one wallpaper and derives where its files live on disk: every path is in the wallpapers
 * folder under the app's files directory, named by id and an extension taken from the URL.
 * getUrlAndDestinationPair joins URLs to those paths, and isDownloaded checks the same paths, so
 * downloading and checking always agree on names.
 */
package com.wp3.features.wallpaper

import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.features.categories.Category
import dev.norletor.haki.basket.BasketContext
import java.io.File

/**
 * One wallpaper as the screens see it. Serializable so it travels in bundles (under `wallpaper`
 * and `KEY_WALLPAPER`). Favourite and lock state come from preferences (see WallpaperDAOImpl); the
 * download state is read from the disk by isDownloaded().
 */
data class Wallpaper(
    val id: Long,
    val title: String? = null,
    val description: String? = null,
    val primaryUrl: String? = null,
    val secondaryUrl: String? = null,
    val thumbnailUrl: String? = null,
    val downloads: Long = 0,
    val views: Long = 0,
    val favorites: Long = 0,
    val isLive: Boolean = false,
    val isDouble: Boolean = false,
    val isPremium: Boolean = false,
    val isFavorite: Boolean = false,
    val isLocked: Boolean = false,
    val category: Category? = null
) : java.io.Serializable {

    /** The link of the full media: the video of a live wallpaper, the image of the others. */
    fun getMediaLink(): String? = primaryUrl

    /** The small image shown in lists; null when the row names none. */
    fun getThumbnailLink(): String? = thumbnailUrl

    /** Where the media of a single wallpaper is saved: `<files>/wallpapers/<id>.<ext>`. */
    fun getLocalPath(): String = File(wallpapersDir(), "$id.${extensionOf(primaryUrl)}").path

    /** Where the first image of a double wallpaper is saved. */
    fun getPrimaryUrlFilePath(): String = File(wallpapersDir(), "${id}_primary.${extensionOf(primaryUrl)}").path

    /** Where the second image of a double wallpaper is saved. */
    fun getSecondaryUrlFilePath(): String = File(wallpapersDir(), "${id}_secondary.${extensionOf(secondaryUrl)}").path

    /** The (url, destination path) pairs to download: both images of a double wallpaper, else the one media file. */
    fun getUrlAndDestinationPair(): List<Pair<String, String>> =
        if (isDouble) {
            // A double wallpaper with only one URL set gives a single pair; a null URL is dropped,
            // not paired.
            listOfNotNull(
                primaryUrl?.let { it to getPrimaryUrlFilePath() },
                secondaryUrl?.let { it to getSecondaryUrlFilePath() }
            )
        } else {
            // No primaryUrl gives an empty list.
            listOfNotNull(primaryUrl?.let { it to getLocalPath() })
        }

    /** The navigation destination that previews this wallpaper. */
    fun getPreviewPath(): Int =
        if (isDouble) R.id.doubleWallpaperFragment else R.id.previewListWallpaperFragment

    /** True when every file of this wallpaper is on the disk. */
    fun isDownloaded(): Boolean {
        val files = getUrlAndDestinationPair()
        // An empty list counts as not downloaded, since all() on an empty list would be true.
        return files.isNotEmpty() && files.all { File(it.second).exists() }
    }

    private companion object {
        /**
         * Every path method calls this, so building any path before BasketContext.appContext is
         * set throws.
         */
        fun wallpapersDir(): File {
            val context = BasketContext.appContext
                ?: throw IllegalStateException("Haki Basket has not been initialized.")
            return File(context.filesDir, "wallpapers")
        }

        /** The file extension of a url's last path segment, "jpg" when it has none. */
        fun extensionOf(url: String?): String {
            // A null url gives jpg. The query is cut off first, so a url ending in img.PNG?s=1
            // leaves the name img.PNG.
            val name = url?.substringBefore('?')?.substringAfterLast('/') ?: return "jpg"
            // A name without a dot gives an empty extension.
            val ext = name.substringAfterLast('.', "")
            // img.PNG gives png; an extension longer than five letters, such as photo.jpegxl2,
            // falls back to jpg.
            return if (ext.isEmpty() || ext.length > 5) "jpg" else ext.lowercase()
        }
    }
}
