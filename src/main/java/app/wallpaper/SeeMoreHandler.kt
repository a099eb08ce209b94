/*
 * Handles a see-more tap on a category screen. A category opens through CategoryRoutes, and a
 * collection navigates to categoryWallpaperFragment with the collection stored under "collection".
 * The two checks are independent, so passing both triggers two navigations and passing two nulls
 * does nothing.
 */
package app.wallpaper

import android.os.Bundle
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.features.categories.Category
import com.wp3.features.collections.Collection
import com.wp3.screens.wallpaper.CategoryWallpaperFragment
import routing.CategoryRoutes

class SeeMoreHandler(
    private val fragment: CategoryWallpaperFragment,
    val id: Int
) : Function2<Collection?, Category?, Unit> {

    override fun invoke(
        collectionIn: Collection?,
        category: Category?
    ) {
        if (category != null) {
            CategoryRoutes.openCategory(fragment.navControllerOrNull(), category)
        }

        when {
            collectionIn != null -> {
                // Without a nav controller, the collection navigation is skipped silently.
                fragment.navControllerOrNull()?.navigate(
                    R.id.categoryWallpaperFragment,
                    Bundle().apply {
                        putSerializable("collection", collectionIn)
                    },
                    null
                )
            }
        }
    }
}
