/*
 * Runs one of several shared UI actions when invoked, chosen by the integer kind passed with a
 * target object. Screens hand instances to click helpers, as ExitAppDialog does with kind 0 and
 * NoInternetDialog with kind 1. Each branch casts the target to the type that kind expects, so a
 * mismatched pair throws ClassCastException only when invoked. Most branches return Unit; kind 5
 * returns the transition, kind 8 the view model, and the fallback branch a SharedPreferences.
 */
package app.wp3.ui

import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import app.ads.AdActivityDecorCoroutine
import app.ads.fullscreen.AdLoadResult
import app.core.AnalyticsHelper
import app.lifecycle.LaunchHelpers
import com.wp3.MainActivity
import app.preview.tasks.WallpaperPreviewFragment
import app.preview.tasks.WallpaperViewModel
import app.prefs.PreferenceStore
import app.wallpaper.coroutines.WallpaperItemViewHolder
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.screens.fentanix.FentaNixFragment
import com.wp3.screens.search.SearchFragment
import dev.norletor.haki.basket.BasketContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import analytics.Analytics
import ui.zoom.ZoomWallpaperFragment

/* Click and callback actions shared by several screens, picked by [kind]. */
class DispatchAction(private val target: Any, private val kind: Int) : () -> Any? {

    /**
     * The else branch catches every kind not listed, including negative ones, so any unknown kind
     * is treated as a preference lookup.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val d = target as ExitAppDialog
            // The click is tracked before the try, so it is logged even when finishing the
            // activity fails.
            AnalyticsHelper.trackScreenView(d, "scDialogExit_Exit_CLICK")
            try {
                // requireActivity throws IllegalStateException if the dialog is detached; the
                // catch prints and records it instead of crashing.
                d.requireActivity().finish()
            } catch (e: Exception) {
                e.printStackTrace()
                Analytics.recordException(e)
            }
            Unit
        }

        1 -> {
            val d = target as NoInternetDialog
            AnalyticsHelper.trackScreenView(d, "scDialogInternet_Cancel_CLICK")
            // Allowing state loss lets the dismissal go through even after the host has saved its
            // instance state.
            d.dismissAllowingStateLoss()
            Unit
        }

        2 -> {
            val d = target as RewardedDialog
            // Unlike kinds 0 and 1, no analytics event is sent for this dismissal.
            d.dismissAllowingStateLoss()
            Unit
        }

        // Kinds 3, 6, 7 and 9 (item descriptions, epoxy item clicks) were cut: nothing constructs
        // them and their classes are not in the program.

        4 -> {
            val fragment = target as FentaNixFragment
            try {
                // getOrNull(0) yields null on an empty list, so with no wallpapers nothing
                // navigates and no message is shown.
                fragment.viewModel.wallpapers.value.getOrNull(0)?.let {
                    // Navigate away after auto changer success
                    fragment.navController()?.navigate(
                        R.id.homePagerFragment, null,
                        /* Pop the auto changer screen off the back stack. */
                        NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(
                            R.id.fentaNixFragment, true
                        ).build()
                    )
                    fragment.mainActivity()?.let { MainActivity.showMessage(it, R.string.success_auto_changer, 0) }
                }
            } catch (e: Exception) {
                // Any exception from reading the list or navigating shows the generic error
                // message instead of the success one.
                fragment.mainActivity()?.let { MainActivity.showMessage(it, R.string.some_error_occurred, 0) }
            }
            Unit
        }

        5 -> {
            val vh = target as WallpaperItemViewHolder
            // Passes the two wallpaper cards and lambdas returning 500 and 800; whatever
            // buildTransition returns becomes the result of invoke.
            vh.buildTransition(
                vh.binding.cvWallpaperFirst,
                vh.binding.cvWallpaperSecond,
                { 500 },
                { 800 })
        }

        8 -> {
            val fragment = target as WallpaperPreviewFragment
            // ViewModelProvider returns the existing instance for the parent owner, so the preview
            // shares one WallpaperViewModel with its parent; requireParentFragment throws if there
            // is no parent.
            ViewModelProvider(fragment.requireParentFragment()).get(WallpaperViewModel::class.java)
        }

        10 -> {
            val s = target as SearchFragment
            AnalyticsHelper.trackScreenView(s, "scSearch_BACK")
            // If navController() returns null the back event is still tracked but nothing
            // navigates.
            s.navController()?.navigateUp()
            Unit
        }

        11 -> {
            val zoom = target as ZoomWallpaperFragment
            AnalyticsHelper.trackScreenView(zoom, "scZoomIn_BACK")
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
            val s = target as AdLoadResult
            // A new scope on Dispatchers.Default is made on every invoke and not kept, so nothing
            // here can cancel the launched work.
            LaunchHelpers.launchDefault(CoroutineScope(Dispatchers.Default), AdActivityDecorCoroutine(s, null))
            Unit
        }

        else -> {
            // Reached for every kind not matched above, so the target must be a PreferenceStore.
            val pref1 = target as PreferenceStore
            val name = pref1.name
            // A null name selects the default preferences; a named file needs BasketContext.appContext to
            // be set, or this throws IllegalStateException.
            val context = BasketContext.appContext
                ?: throw IllegalStateException("Haki Basket has not been initialized.")
            val preferences: SharedPreferences = if (name == null) {
                // For a package named com.example this opens the file com.example_preferences, the
                // same name Android uses for default shared preferences.
                context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            } else {
                context.getSharedPreferences(name, Context.MODE_PRIVATE)
            }
            preferences
        }
    }
}
