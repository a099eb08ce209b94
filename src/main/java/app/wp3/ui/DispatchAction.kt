package app.wp3.ui

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import app.ads.AdActivityDecorCoroutine
import app.ads.fullscreen.LoadSuccess
import app.core.trackScreenView
import app.home.collections.HomeCategoryItem
import app.lifecycle.launchDefault
import app.preview.tasks.WallpaperPreviewFragment
import app.preview.tasks.WallpaperViewModel
import app.prefs.PreferenceStore
import app.ui3.createScope
import app.wallpaper.coroutines.WallpaperItemViewHolder
import app.ui.epoxy.ItemAction
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.features.categories.Category
import com.wp3.features.wallpaper.WallpaperViewItem
import com.wp3.screens.fentanix.FentaNixFragment
import com.wp3.screens.preview.PreviewWallpaperViewItem
import com.wp3.screens.search.SearchFragment
import dev.norletor.haki.basket.BasketContext
import kotlinx.coroutines.Dispatchers
import reporting.Analytics
import tracking.viewLog
import ui.zoom.ZoomWallpaperFragment

/* Click and callback actions shared by several screens, picked by [kind]. */
class DispatchAction(private val target: Any, private val kind: Int) : () -> Any? {

    /**
     * kind picks both the branch and the type target must have; a mismatched target throws
     * ClassCastException. Any kind outside 0 to 13 treats target as PreferenceStore.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val d = target as ExitAppDialog
            viewLog("scDialogExit_Exit_CLICK")
            // requireActivity throws when the dialog is detached; that and any failure in finish
            // is logged, not rethrown.
            try {
                d.requireActivity().finish()
            } catch (e: Exception) {
                e.printStackTrace()
                Analytics.logger.log(e)
            }
            // Branches return Unit unless the caller needs a value, as kinds 3, 5, 8 and 9 do.
            Unit
        }

        1 -> {
            val d = target as NoInternetDialog
            d.trackScreenView("scDialogInternet_Cancel_CLICK")
            d.dismissAllowingStateLoss()
            Unit
        }

        2 -> {
            val d = target as RewardedDialog
            d.dismissAllowingStateLoss()
            Unit
        }

        3 -> (target as WallpaperViewItem).describe()

        4 -> {
            val fragment = target as FentaNixFragment
            try {
                // Navigation and the success message happen only when at least one wallpaper is
                // loaded; an empty list does nothing.
                fragment.viewModel.wallpapers.value.getOrNull(0)?.let {
                    // Navigate away after auto changer success
                    fragment.navController()?.navigate(
                        R.id.homePagerFragment, null,
                        /* Pop the auto changer screen off the back stack. */
                        NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(
                            R.id.fentaNixFragment, true
                        ).build()
                    )
                    fragment.mainActivity()?.showMessage(R.string.success_auto_changer)
                }
            } catch (e: Exception) {
                // Any failure while navigating shows the generic error instead.
                fragment.mainActivity()?.showMessage(R.string.some_error_occurred)
            }
            Unit
        }

        5 -> {
            val vh = target as WallpaperItemViewHolder
            vh.animateCards(
                vh.binding.cvWallpaperFirst,
                vh.binding.cvWallpaperSecond,
                { 500 },
                { 800 })
        }

        6 -> {
            val c = target as ItemAction
            c.onClick.invoke(c.item)
            Unit
        }

        7 -> {
            val p = target as HomeCategoryItem
            // Throws ClassCastException if the item is not a Category.
            p.bindMethod.invoke(p.item as Category)
            Unit
        }

        8 -> {
            val fragment = target as WallpaperPreviewFragment
            // Scoped to the parent fragment, so the same WallpaperViewModel instance is returned
            // to every child of that parent.
            ViewModelProvider(fragment.requireParentFragment()).get(WallpaperViewModel::class.java)
        }

        9 -> (target as PreviewWallpaperViewItem).describe()

        10 -> {
            val s = target as SearchFragment
            s.trackScreenView("scSearch_BACK")
            s.navController()?.navigateUp()
            Unit
        }

        11 -> {
            val zoom = target as ZoomWallpaperFragment
            zoom.trackScreenView("scZoomIn_BACK")
            // The zoom is shown over the preview by the fragment manager, not as a destination.
            zoom.parentFragmentManager.popBackStack()
            Unit
        }

        12 -> {
            val c = target as Context
            Toast.makeText(c, "Haki Debug is enabled!", Toast.LENGTH_SHORT).show()
            Unit
        }

        13 -> {
            val s = target as LoadSuccess
            // Runs on a new scope on the Default dispatcher, not on this caller's lifecycle.
            launchDefault(createScope(Dispatchers.Default), AdActivityDecorCoroutine(s))
            Unit
        }

        else -> {
            val pref1 = target as PreferenceStore
            val name = pref1.name
            // A null name selects the default preferences; a named file needs BasketContext.appContext to
            // be set, or this throws IllegalStateException.
            val preferences: SharedPreferences = if (name == null) {
                PreferenceStore.defaultPreferences()
            } else {
                val context = BasketContext.appContext
                    ?: throw IllegalStateException("Haki Basket has not been initialized.")
                context.getSharedPreferences(name, Context.MODE_PRIVATE)
            }
            preferences
        }
    }
}
