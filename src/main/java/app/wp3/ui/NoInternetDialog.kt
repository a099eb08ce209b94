/*
 * No-internet dialog five sixths of the screen wide with wrap-content height. bind logs its screen
 * view, sends the settings row to ViewClickAction kind 6, and sends the cancel card to
 * DispatchAction kind 1, which tracks the cancel and dismisses the dialog.
 */
package app.wp3.ui

import extensions.logEvent

import android.view.LayoutInflater
import android.view.ViewGroup
import views.bindViewActions
import com.wp3.MainApplication
import com.wp3.databinding.DialogNoInternetBinding
import app.ui2.BaseBindingFragment

class NoInternetDialog : BaseBindingFragment<DialogNoInternetBinding>() {

    override val layoutWidth: Int?
        get() {
        // On a 1080-pixel-wide display this gives 900; 1000 gives 833.33, truncated to 833. The !!
        // throws NullPointerException if appContext is unset.
        return (MainApplication.appContext!!.resources.displayMetrics.widthPixels * 5F / 6F).toInt()
        }

    override val layoutHeight: Int? get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getScreenView(): String = "scDialogInternet_VIEW"

    override fun provideViewBinding(inflater: LayoutInflater) =
        DialogNoInternetBinding.inflate(inflater)

    override fun androidx.viewbinding.ViewBinding.bind() {
        val binding = this as DialogNoInternetBinding
        getScreenView()?.let { logEvent(it) }
        binding.llGoToSetting.setOnClickListener(ViewClickAction(this@NoInternetDialog, 6))
        binding.cvCancel.bindViewActions(onClick = DispatchAction(this@NoInternetDialog, 1))
    }
}
