/*
 * A dialog fragment base that builds its whole UI inside onCreateDialog. It inflates the binding
 * from the subclass, runs the setStyle hook, gives the window a transparent background and sets
 * the binding root as content. It then calls the getBundle, bind and observe hooks in that order,
 * so each hook can rely on the earlier ones having run. In onStart it sizes the window from the
 * optional width and height.
 */
package app.ui2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.core.AnalyticsHelper

abstract class BaseBindingFragment<BINDING : ViewBinding> : DialogFragment(), AnalyticsHelper {

    /**
     * Assigned only in onCreateDialog, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BINDING
        private set

    /**
     * The window is resized only when both layoutWidth and layoutHeight are non-null; overriding
     * just one leaves the size unchanged.
     */
    open val layoutWidth: Int? = null
    open val layoutHeight: Int? = null

    abstract fun provideViewBinding(inflater: LayoutInflater): ViewBinding
    abstract fun getScreenView(): String?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // The cast is not checked at runtime because of erasure, so provideViewBinding must return
        // an instance of BINDING.
        binding = provideViewBinding(layoutInflater) as BINDING

        setStyle()

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)

        // These hooks run after setContentView, so views in the binding are already attached to
        // the dialog.
        binding.getBundle()

        binding.bind()

        binding.observe()
    }

    open fun BINDING.getBundle() {}

    override fun onStart() {
        super.onStart()
        // Runs on each start, after the dialog and its window exist.
        setLayoutParams()
    }

    open fun setLayoutParams() {
        val window = dialog?.window
        if (window != null && layoutWidth != null && layoutHeight != null) {
            window.setLayout(layoutWidth!!, layoutHeight!!)
        }
    }

    open fun setStyle() {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    open fun ViewBinding.bind() {
        // A screen view is tracked only when getScreenView is non-null, and overrides that skip
        // super lose this tracking.
        getScreenView()?.let { AnalyticsHelper.trackScreenView(this@BaseBindingFragment, it) }
    }

    open fun ViewBinding.observe() {}

    override fun providesActivity(): FragmentActivity {
        return requireActivity()
    }
}
