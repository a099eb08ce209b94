/*
 * Dialog with a fixed width of 300 dp converted to pixels and a height that wraps its content; it
 * reports no screen view, defines no bind step of its own, and overrides isCancelable to return
 * false.
 */
package app.wp3.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui2.BaseBindingFragment
import views.dpToPx
import com.wp3.databinding.DialogHakiAdsBinding

class HakiAdsDialog : BaseBindingFragment<DialogHakiAdsBinding>() {

    override fun getScreenView(): String? {
        return null
    }

    override fun provideViewBinding(inflater: LayoutInflater) =
        DialogHakiAdsBinding.inflate(inflater)

    override fun isCancelable(): Boolean {
        return false
    }

    override val layoutWidth: Int? get() {
        // The dp value is converted on each read, so the width follows the current display
        // density.
        return 300F.dpToPx().toInt()
    }

    override val layoutHeight: Int? get() {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
