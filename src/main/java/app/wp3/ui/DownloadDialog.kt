/*
 * Non-cancelable dialog, 300 dp wide, that shows a loading label with a percentage, a progress bar
 * and a native ad. bind resets the display to 0% and loads the ad. observe starts downloadProgress
 * on a background dispatcher, and downloadProgress pushes each step back through updateProgress on
 * the main thread. Subclasses can change only the ad placement through showInlineAds and the
 * screen name; the rest is final.
 */
package app.wp3.ui

import extensions.logEvent
import extensions.showNativeAd

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import app.ads.inline.NativeAdLayout.smallLayout002
import app.ui2.BaseBindingFragment
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.databinding.DialogDownloadBinding
import views.dpToPx

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 进度提示弹窗
 */
open class DownloadDialog : BaseBindingFragment<DialogDownloadBinding>() {
    final override val layoutWidth: Int?
        get() = dpToPx(300f).toInt()
    final override val layoutHeight: Int?
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * With null, bind logs no screen-view event.
     */
    override fun getScreenView(): String? = null
    final override fun isCancelable(): Boolean = false
    final override fun provideViewBinding(inflater: LayoutInflater): ViewBinding {
        return DialogDownloadBinding.inflate(inflater)
    }

    final override fun ViewBinding.bind() {
        getScreenView()?.let { logEvent(it) }
        updateProgress(0)
        showInlineAds()
    }

    open fun showInlineAds() {
        showNativeAd(
            "scDialogDownload_INLINE_Middle",
            binding.adsContainer,
            smallLayout002,
        )
    }

    override fun ViewBinding.observe() {
        // Smart cast so the receiver can be passed on as a DialogDownloadBinding.
        this as DialogDownloadBinding
        lifecycleScope.launch(Dispatchers.Default) {
            downloadProgress(
                binding = this@observe,
            )
        }
    }

    fun updateProgress(progress: Int) {
        val viewBinding = binding
        viewBinding.progress.progress = progress
        val text = getString(R.string.loading)
        val length = text.length
        // Example: if the label had 7 characters and progress were 42, the text is the label
        // followed by " 42%". The white span then covers indices 7 to 11, the space and the
        // percentage, and the partly transparent white span covers the label at 0 to 7.
        val spannableString = SpannableString.valueOf("$text $progress%")
        spannableString.setSpan(
            ForegroundColorSpan(Color.WHITE),
            length,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(0x73FFFFFF),
            0,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 应用 SpannableString 到 TextView
        viewBinding.textViewLoading.text = spannableString
    }
}
