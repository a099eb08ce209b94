package com.wp3.screens.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.databinding.FragmentMenuBinding
import app.core.trackScreenView
import app.base.BaseViewBindingFragment
import app.ui2.BackNavigable

/**
 * Menu screen with a fixed list of destinations. It implements BackNavigable, so back presses go
 * through onBackPressed here.
 */
class MenuFragment : BaseViewBindingFragment<FragmentMenuBinding>(), BackNavigable {

    companion object {
        const val ZERO = 0
    }

    /**
     * Used as the view-tracking name. The back event uses the same prefix, "scHomeMenu_BACK".
     */
    override fun getScreenName(): String = "scHomeMenu_VIEW"

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToParent is false because the fragment host adds the returned root itself.
        // Attaching it here as well would add the view twice.
        return FragmentMenuBinding.inflate(layoutInflater, container, false)
    }

    override fun initViews() {
        // binding is nullable. With no view, no listeners are set and no rows are built.
        binding?.apply {
            flBack.setOnClickListener {
                onBackPressed()
            }

            // Rows are rebuilt on every withModels pass. The ids "0" to "6" must stay unique and
            // unchanged so rows can be matched between passes.
            rvMenu.withModels {

                // Rows appear in the order they are added here.
                MenuItem(
                    id = "0",
                    title = getString(R.string.see_all),
                    icon = R.drawable.ic_see_all_24px,
                    onClick = {

                    }
                ).addTo(this)

                //region Category
                MenuItem(
                    id = "1",
                    title = getString(R.string.category),
                    icon = R.drawable.ic_category_24px,
                    onClick = {
                        findNavController().navigate(R.id.action_menuFragment_to_categoryFragment)
                    }
                ).addTo(this)
                //endregion

                //region Home Screen
                MenuItem(
                    id = "2",
                    title = getString(R.string.home_screen_wallpaper),
                    icon = R.drawable.ic_home_screen_24px,
                    onClick = {
                        findNavController().navigate(R.id.action_menuFragment_to_categoryFragment)
                    }
                ).addTo(this)
                //endregion

                //region Lock Screen
                MenuItem(
                    id = "3",
                    title = getString(R.string.lock_screen_wallpaper),
                    icon = R.drawable.ic_lock_screen_24px,
                    onClick = {
                        findNavController().navigate(R.id.action_menuFragment_to_categoryFragment)
                    }
                ).addTo(this)
                //endregion

                MenuItem(
                    id = "4",
                    title = getString(R.string.favorite),
                    icon = R.drawable.ic_favourite_24px,
                    onClick = {
                        findNavController().navigate(R.id.action_menuFragment_to_bookFragment)
                    }
                ).addTo(this)

                MenuItem(
                    id = "5",
                    title = getString(R.string.collection),
                    icon = R.drawable.ic_collection_24px,
                    onClick = {
                        findNavController().navigate(R.id.action_menuFragment_to_collectionFragment)
                    }
                ).addTo(this)

                MenuItem(
                    id = "6",
                    title = getString(R.string.settings),
                    icon = R.drawable.ic_settings_24px,
                    onClick = {
                        findNavController().navigate(R.id.action_menuFragment_to_settingFragment)
                    }
                ).addTo(this)
            }
        }
    }

    override fun onBackPressed() {
        // Tracked before navigating, so the event is recorded even when no controller is found.
        trackScreenView("scHomeMenu_BACK")
        // When there is no nav controller, back does nothing beyond tracking.
        navControllerOrNull()?.navigateUp()
    }
}
