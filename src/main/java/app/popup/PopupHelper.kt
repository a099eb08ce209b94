/*
 * Inflates the filter popup, maps four rows to filter types, and exposes the window for the caller
 * to show.
 */
package app.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.wp3.databinding.PopupFilterBinding
import filter.FilterType

/**
 * The toolbar's filter popup (popup_filter): each row hands its filter to [onPick] and closes the
 * popup.
 */
class PopupHelper(
    context: Context,
    activity: FragmentActivity,
    private val onPick: (FilterType) -> Any?,
) {
    @JvmField
    var popupWindow: PopupWindow? = null

    init {
        val binding = PopupFilterBinding.inflate(LayoutInflater.from(context))
        // The last argument makes the popup focusable, so it takes focus and a touch outside it
        // dismisses it.
        val window = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        listOf(
            binding.tvMostFavorite to FilterType.MOST_FAVORITE,
            binding.tvNewest to FilterType.NEWEST,
            binding.tvRandom to FilterType.RANDOM,
            binding.tvVip to FilterType.VIP,
        ).forEach { (view, filter) ->
            view.setOnClickListener {
                // The popup is dismissed before onPick, so it is already closed when the picked
                // action runs.
                window.dismiss()
                onPick(filter)
            }
        }
        // Assigned only here, at construction; showing the window is left to the caller.
        popupWindow = window
    }
}
