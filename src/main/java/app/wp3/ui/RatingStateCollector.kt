package app.wp3.ui

import com.wp3.databinding.DialogRatingBinding
import com.wp3.dialog.RatingDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Combines the dialog's selected star count and feedback into pairs and runs the rating state action for the latest one.
 */
suspend fun RatingDialogFragment.collectRatingState(binding: DialogRatingBinding) {
    // collectLatest cancels the running action when a new count or feedback pair arrives, so only
    // the latest pair finishes.
    combine(selectedCount, feedback, ::Pair).collectLatest { (count, text) ->
        // The same rule as the dialog's own observer: Submit only once a star is chosen, and the
        // feedback mirrored for 1-4 stars.
        binding.tvSubmit.isEnabled = count > 0
        if (count in 1..4) binding.tvStar.text = text
    }
}
