/*
 * Rewarded-ad prompt that counts down before triggering the ad. bind logs the screen view and
 * launches two coroutines in lifecycleScope. The first runs startCountdown on the IO dispatcher.
 * The second runs adsFlow on the main scope, which renders each stateFlow value and, at zero,
 * dismisses the dialog and calls onWatchAds.
 */
package app.wp3.ui

import extensions.logEvent

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import app.ui2.BaseBindingFragment
import com.wp3.databinding.DialogRewardedBinding
import views.bindClick
import views.dpToPx

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 激励广告弹窗
 */
class RewardedDialog(val onWatchAds: () -> Unit = {}) : BaseBindingFragment<DialogRewardedBinding>() {
    override val layoutWidth: Int?
        get() = dpToPx(300f).toInt()
    override val layoutHeight: Int?
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun providesActivity(): FragmentActivity = requireActivity()
    override fun getScreenView(): String? = "scDialogdRewarded_View"

    override fun provideViewBinding(inflater: LayoutInflater): ViewBinding {
        return DialogRewardedBinding.inflate(inflater)
    }

    override fun ViewBinding.bind() {
        getScreenView()?.let { logEvent(it) }
        this as DialogRewardedBinding
        lifecycleScope.launch(Dispatchers.IO) {
            startCountdown()
        }
        lifecycleScope.launch {
            adsFlow(
                binding = this@bind,
                coroutineScope = this@launch,
            )
        }
        llWatchAds.setOnClickListener {

        }
        ivClose.bindClick {

        }
    }

    // Logs the cancel event on each dismissal, before the base class handles it.
    override fun onDismiss(dialog: DialogInterface) {
        logEvent("scDialogdRewarded_Cancel_CLICK")
        super.onDismiss(dialog)
    }

    // The countdown state starts at 3, and adsFlow acts when it reaches 0. As a StateFlow, it does
    // not re-emit a value equal to the current one.
    val stateFlow = MutableStateFlow(3)

    companion object {
        const val DEFAULT = 0
    }
}
