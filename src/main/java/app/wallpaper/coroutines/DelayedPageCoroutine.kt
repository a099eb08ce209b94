/*
 * Loads the three pages after index in turn, each finishing before the next.
 */
package app.wallpaper.coroutines

suspend fun WallpaperViewModel.DelayedPageCoroutine(index: Int) {
    setPageWithDelay(index + 1)
    setPageWithDelay(index + 2)
    setPageWithDelay(index + 3)
}
