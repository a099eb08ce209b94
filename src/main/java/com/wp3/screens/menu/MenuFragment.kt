/*
 * Shows the home menu screen. The base class inflates the layout through inflateBinding, and
 * initViews then wires the back button and fills the rvMenu list through LambdaDispatcher.
 * Pressing the back button and pressing system back both end in onBackPressed.
 */
package com.wp3.screens.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.wp3.databinding.FragmentMenuBinding
import app.main.LambdaDispatcher
import app.base.BaseViewBindingFragment
import app.ui2.BackNavigable

class MenuFragment : BaseViewBindingFragment<FragmentMenuBinding>(), BackNavigable {

    companion object {
        const val ZERO = 0
        const val stable = ZERO
        const val initMarker = ZERO
    }

    /**
     * This is a getter with no stored value, so every read returns the same event name.
     */
    override val screenName: String
        get() = "scHomeMenu_VIEW"

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentMenuBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        binding?.apply {
            flBack.setOnClickListener {
                onBackPressed()
            }

            // The app's nine rows (home, FentaNix, clock, favourites, downloads, language, rate
            // us, privacy policy, share) are built by LambdaDispatcher kind 5.
            rvMenu.withModels {
                LambdaDispatcher(this@MenuFragment, 5).invoke(this)
            }
        }
    }

    /**
     * Both the flBack tap and system back lead here, so each back press logs "scHomeMenu_BACK"
     * exactly once. If no navigation controller is found, only the event is logged and the screen
     * stays.
     */
    override fun onBackPressed() {
        trackAndScreenView("scHomeMenu_BACK")
        navControllerOrNull()?.navigateUp()
    }
}
