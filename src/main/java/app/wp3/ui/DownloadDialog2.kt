/*
 * A download dialog variant that logs no screen view, shows the loading animation and text with an
 * inline ad, and drives the progress display from a timer. observe starts a loop that calls
 * updateProgress with a growing counter every 500 ms.
 */
package app.wp3.ui

import app.core.trackInlineAdScreenView

import androidx.lifecycle.lifecycleScope
import app.ads.inline.NativeAdLayout
import views.gone
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.databinding.DialogDownloadBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadDialog2 : DownloadDialog() {

    override fun getScreenView(): String? = null

    override fun showInlineAds() {
        binding.apply {
            lottieAnimationView.gone(false)
            textViewDownloading.text = getString(R.string.loading)
        }

        // Uses the same rectangle layout as ExitAppDialog, under its own event name.
        trackInlineAdScreenView("scDialogLoading_INLINE_Middle", binding.adsContainer,NativeAdLayout.rectangleLayout002)
    }

    override fun androidx.viewbinding.ViewBinding.observe() {
        val binding = this as DialogDownloadBinding
        // lifecycleScope cancels the loop when the fragment's lifecycle ends; delay is the point
        // where cancellation takes effect.
        lifecycleScope.launch(Dispatchers.IO) {
            for (i in 0 until Int.MAX_VALUE) {
                // updateProgress is switched to Main because it touches views; it gets 0 at once,
                // 1 after 500 ms, up to 9 by 4.5 s.
                withContext(Dispatchers.Main) { updateProgress(i) }

                delay(500L)
            }
        }
    }
}
