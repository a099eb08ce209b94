/*
 * Pushes one WallpaperState into the preview screen's views and list adapter. With a wallpaper
 * present, the action buttons reflect whether it is live, playing, downloaded, locked or a
 * favourite, and they get listeners bound to the screen and wallpaper. The adapter gets the random
 * wallpapers either way.
 */
package app.preview.tasks

import com.wp3.screens.preview.PreviewWallpaperListFragment
import timber.log.Timber
import views.visible
import com.wp3.features.wallpaper.Wallpaper

suspend fun bindWallpaperCoroutine(data: WallpaperState, screen: PreviewWallpaperListFragment) {
    Timber.d("data:$data")

    // A null binding skips everything, including the adapter update below.
    screen.binding?.apply {
        val wallpaper = data.wallpaper
        if (wallpaper != null) {
            llButton.visible(true)
            cvApply.visible(true)

            // A live wallpaper keeps Apply disabled and the loading icon shown until its video
            // plays, while a static one is always enabled.
            ivLoadingVideo.visible(!data.videoState.isPlaying && wallpaper.isLive)
            cvApply.isEnabled = data.videoState.isPlaying || !wallpaper.isLive
            ivDownload.isSelected = wallpaper.isDownloaded()

            ivDownload.visible(!wallpaper.isLive)
            ivCrop.visible(!wallpaper.isLive)

            flBack.setOnClickListener(PreviewClickListener(screen, 0))

            ivWatchAds.visible(wallpaper.isLocked && (data.videoState.isPlaying || !data.videoState.isLive))

            cvApply.let {
                it.isSelected = !wallpaper.isLocked
                it.setOnClickListener(WallpaperClickListener(screen, wallpaper, 0))
            }

            ivExpand.setOnClickListener(WallpaperClickListener(screen, wallpaper, 1))
            ivFavorite.setSelected(wallpaper.isFavorite)
            ivFavorite.setOnClickListener(PreviewClickListener(screen, 1))

            ivCrop.setOnClickListener(PreviewClickListener(screen, 2))
            ivDownload.setOnClickListener(WallpaperClickListener(wallpaper, screen))
        }
        screen.wallpaperAdapter?.apply {
            val diff = Runnable { }
            val wallpapers = data.randomWallpapers as List<Wallpaper>
            val differ = wallpapers.map {
                WallpaperItem(it)
            }.toMutableList()
            // A trailing null item is added only past one wallpaper, so three wallpapers give four
            // items and one gives one.
            if (wallpapers.size > 1) {
                differ += WallpaperItem(null)
            }
            // An adapter holding exactly one item gets the list with a no-op commit callback, and
            // any other count gets none.
            val isFirst = this.itemCount == 1
            if (isFirst) {
                this.differ.submitList(differ, diff)
            } else {
                this.differ.submitList(differ, null)
            }
        }
    }

}
