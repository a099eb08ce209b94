package app.wp3.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.inline.NativeAdLayout
import app.core.trackInlineAdScreenView
import app.ui2.BaseBindingFragment
import views.bindViewActions
import com.wp3.databinding.DialogExitAppBinding

class ExitAppDialog : BaseBindingFragment<DialogExitAppBinding>() {

    override fun getScreenView(): String = "scDialogExit_VIEW"

    override fun provideViewBinding(inflater: LayoutInflater) = DialogExitAppBinding.inflate(inflater)

    override fun bind(binding: DialogExitAppBinding) {
        /* Show Native Ad.*/
        trackInlineAdScreenView("scDialogExit_INLINE_Middle", binding.adsContainer, NativeAdLayout.dialogLayout)

        // Exit goes through DispatchAction kind 0, which logs the click and finishes the activity.
        binding.cvExit.bindViewActions(onClick = DispatchAction(this, 0))
        binding.tvCancel.setOnClickListener(ViewClickAction(this, 5))
    }

    /**
     * Both dimensions wrap content, so the dialog sizes to its ad and buttons.
     */
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
