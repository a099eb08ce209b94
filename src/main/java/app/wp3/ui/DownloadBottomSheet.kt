package app.wp3.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window

import androidx.viewbinding.ViewBinding

import ads.smallLayout001
import app.ui2.BindingBottomSheetFragment
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.databinding.BottomSheetDownloadBinding
import views.bindClick
import extensions.showNativeAd

/**
 * 自定义底部弹窗
 */
class DownloadBottomSheet(
    val downloadCallback: (Int) -> Unit = {},
) : BindingBottomSheetFragment<BottomSheetDownloadBinding>() {

    override fun getTheme(): Int = R.style.ThemeBottomSheetDialog

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val screenView: String
        get() = "scbotDownload_VIEW"

    // Empty override, so no window changes are made here.
    override fun configureWindow(window: Window) {
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
    ): ViewBinding = BottomSheetDownloadBinding.inflate(inflater, null, false)

    override fun bind(binding: ViewBinding) {
        binding as BottomSheetDownloadBinding
        // The callback receives the chosen DownloadType constant.
        binding.llFullHD.bindClick {
            downloadCallback.invoke(DownloadType.FULL_HD)
        }
        binding.ll4K.bindClick {
            downloadCallback.invoke(DownloadType.ULTRA_HD)
        }
        // The bottom native ad uses an empty callback.
        showNativeAd(
            "scbotDownload_INLINE_Bottom",
            binding.adsContainerBottom,
            smallLayout001,
            {},
        )
    }
}
