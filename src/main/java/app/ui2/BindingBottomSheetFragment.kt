/*
 * A bottom-sheet dialog base whose onCreateDialog is final, so every subclass gets the same order
 * of steps. It inflates the binding, runs bind, tracks the screen view, sets the content, runs
 * observe and then configureWindow. Subclasses supply only the binding and the optional hooks.
 */
package app.ui2

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.wallpapers.wallpaper4k.livewallpaper.R
import app.core.AnalyticsHelper

abstract class BindingBottomSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment(), AnalyticsHelper {
    
    lateinit var binding: VB
    
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    
    abstract fun bind(binding: VB)

    abstract fun getScreenView(): String
    
    open fun observe(binding: VB) {}

    /**
     * Read by the superclass when it builds the dialog, so the bottom-sheet style applies before
     * any content is set.
     */
    override fun getTheme(): Int {
        return R.style.ThemeBottomSheetDialog
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        
        // Uses a null container because the root is handed straight to the dialog's
        // setContentView.
        binding = inflateBinding(dialog.layoutInflater, null)
        // bind runs before the root is attached to the dialog, while observe runs after.
        bind(binding)
        
        // Runs on every dialog creation, including recreation after a configuration change.
        AnalyticsHelper.trackScreenView(this, getScreenView())
        
        dialog.setContentView(binding.root)
        observe(binding)
        
        dialog.window?.let { window ->
            configureWindow(window)
        }
        
        return dialog
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    open fun configureWindow(window: Window) {}

    final override fun providesActivity(): Activity {
        return requireActivity()
    }
}
