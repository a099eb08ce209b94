/*
 * Bottom sheet offering two download qualities. A click on either row hands the matching
 * DownloadQuality to the constructor callback, which by default does nothing. Binding also loads a
 * small native ad into the bottom container.
 */
package app.wp3.ui

import extensions.showNativeAd

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window

import androidx.viewbinding.ViewBinding

import app.ads.inline.NativeAdLayout.smallLayout001
import com.wp3.features.wallpaper.DownloadQuality
import app.ui2.BindingBottomSheetFragment
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.databinding.BottomSheetDownloadBinding
import views.bindClick

/**
 * 自定义底部弹窗
 */
class DownloadBottomSheet(
    val downloadCallback: (DownloadQuality) -> Unit = {},
) : BindingBottomSheetFragment<BottomSheetDownloadBinding>() {

    override fun getTheme(): Int = R.style.ThemeBottomSheetDialog

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getScreenView(): String = "scbotDownload_VIEW"

    override fun configureWindow(window: Window) {
    }

    // The parent group is ignored and null is passed, so the inflated root is not attached and
    // gets no layout params from a container.
    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
    ): BottomSheetDownloadBinding = BottomSheetDownloadBinding.inflate(inflater, null, false)

    override fun bind(binding: BottomSheetDownloadBinding) {
        binding.llFullHD.bindClick {
            downloadCallback.invoke(DownloadQuality.FULL_HD)
        }
        binding.ll4K.bindClick {
            downloadCallback.invoke(DownloadQuality._4K)
        }
        showNativeAd(
            "scbotDownload_INLINE_Bottom",
            binding.adsContainerBottom,
            smallLayout001,
            {},
        )
    }
}
