/*
 * Feeds the search text into DebugPlacementActivity's query and reruns its filtering; a null text
 * becomes empty, and a submit counts as one more change.
 */
package debugtools

import androidx.appcompat.widget.SearchView
import com.android.haki.debugger.DebugPlacementActivity

/** The placement browser's search field: each change of the text filters the list again. */
class PlacementQueryListener(private val activity: DebugPlacementActivity) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String?): Boolean {
        activity.query = newText.orEmpty()
        activity.applyFilters()
        // Returning true marks the event as handled.
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean = onQueryTextChange(query)
}
