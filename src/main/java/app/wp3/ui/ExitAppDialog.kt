/*
 * Exit confirmation dialog that wraps its content in both dimensions. On bind it logs its screen
 * view, shows an inline native ad, and wires the exit card to DispatchAction kind 0, which tracks
 * the click and finishes the activity, and the cancel text to ViewClickAction kind 5.
 */
package app.wp3.ui

import extensions.logEvent
import app.core.trackInlineAdScreenView

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.inline.NativeAdLayout
import app.ui2.BaseBindingFragment
import views.bindViewActions
import com.wp3.databinding.DialogExitAppBinding

class ExitAppDialog : BaseBindingFragment<DialogExitAppBinding>() {

    override fun getScreenView(): String = "scDialogExit_VIEW"

    override fun provideViewBinding(inflater: LayoutInflater) = DialogExitAppBinding.inflate(inflater)

    override fun androidx.viewbinding.ViewBinding.bind() {
        val binding = this as DialogExitAppBinding
        // getScreenView here never returns null, so the view event is logged on every bind.
        getScreenView()?.let { logEvent(it) }
        /* Show Native Ad.*/
        trackInlineAdScreenView("scDialogExit_INLINE_Middle", binding.adsContainer, NativeAdLayout.rectangleLayout002)

        binding.cvExit.bindViewActions(onClick = DispatchAction(this@ExitAppDialog, 0))
        binding.tvCancel.setOnClickListener(ViewClickAction(this@ExitAppDialog, 5))
    }

    /**
     * Both sizes wrap content, unlike NoInternetDialog, which takes five sixths of the screen
     * width.
     */
    override val layoutWidth: Int? get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override val layoutHeight: Int? get() = ViewGroup.LayoutParams.WRAP_CONTENT
}
