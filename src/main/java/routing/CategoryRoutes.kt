/*
 * Gives Java callers a static entry to the category screen. It forwards to navigateToCategory and
 * does nothing when the controller is null.
 */
package routing

import androidx.navigation.NavController
import com.wp3.features.categories.Category
import navigation.navigateToCategory

/** The category route under the name some callers use; it opens the category as navigation.navigateToCategory does. */
object CategoryRoutes {
    @JvmStatic
    fun openCategory(navController: NavController?, category: Category) {
        navController?.navigateToCategory(category)
    }
}
