/*
 * Feeds each countdown value from the dialog's stateFlow into adCountdown; collectLatest cancels
 * an unfinished render when a newer value arrives.
 */
package app.wp3.ui

import com.wp3.databinding.DialogRewardedBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RewardedDialog.adsFlow(
    binding: DialogRewardedBinding,
    coroutineScope: CoroutineScope,
) {
    stateFlow.collectLatest { count ->
        adCountdown(
            binding = binding,
            coroutineScope = coroutineScope,
            count = count,
        )
    }
}
