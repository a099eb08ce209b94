/*
 * Adds NavController helpers that open the category wallpaper destination, passing the Category
 * serialized in a Bundle.
 */
@file:JvmName("CategoryNavigator")

package navigation

import android.os.Bundle
import androidx.navigation.NavController
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.features.categories.Category

/**
 * Opens the category screen (`categoryWallpaperFragment`) with the category under `category`.
 */
fun NavController.navigateToCategory(category: Category) {
    // No navigation options are passed. The receiving screen must read the Category back under the
    // same "category" key.
    navigate(
        R.id.categoryWallpaperFragment,
        Bundle().apply { putSerializable("category", category) },
        null
    )
}

/** The same, for callers that hold a controller that may be null (nothing happens then). */
fun openCategory(navController: NavController?, category: Category) {
    navController?.navigateToCategory(category)
}
