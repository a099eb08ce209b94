/*
 * Renders one countdown value on the rewarded dialog; at zero it dismisses the dialog, calls
 * onWatchAds and stops collection.
 */
package app.wp3.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast

import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.databinding.DialogRewardedBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun RewardedDialog.adCountdown(
    binding: DialogRewardedBinding,
    coroutineScope: CoroutineScope,
    count: Int,
) {
    binding.tvAdsIn.text = getString(R.string.ads_in_3s, count)
    if (count == 0) {
        lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
            dismissAllowingStateLoss()
            onWatchAds.invoke()
        }
        // Cancelling the collector's scope ends adsFlow, so no later value is rendered.
        coroutineScope.cancel()
    }
}
