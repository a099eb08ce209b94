/*
 * Exposes ViewItemWallpaperPreviewBinding.bind as a function value that maps an item View to its
 * binding.
 */
package app.preview.tasks

import android.view.View
import com.wp3.databinding.ViewItemWallpaperPreviewBinding

object WallpaperPreviewBindingFunction :
    (View) -> ViewItemWallpaperPreviewBinding {
    override fun invoke(p1: View): ViewItemWallpaperPreviewBinding {
        return ViewItemWallpaperPreviewBinding.bind(p1)
    }
}
