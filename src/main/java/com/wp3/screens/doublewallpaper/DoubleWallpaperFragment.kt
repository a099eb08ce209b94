/*
 * Shows wallpapers in a scaled ViewPager2 and sets the selected one as the wallpaper. setupViews
 * seeds the view model from the "wallpaper" argument, attaches the pager and adapter, and starts
 * collector coroutines in the view lifecycle scope. Those coroutines are cancelled when the view
 * is destroyed. The set button reads the view model's selected wallpaper: locked ones go through
 * the rewarded job and the others through SetWallpaperJob. Back goes through an interstitial
 * before the exit action runs. The page listener is one lazy instance, added in setupViews and
 * removed in onDestroyView.
 */
package com.wp3.screens.doublewallpaper

import app.ads.inline.NativeAdLayout
import app.core.AnalyticsHelper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui2.BackNavigable
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import app.wallpaper.coroutines.CollectCombinedStateCoroutine
import app.wallpaper.coroutines.CollectPreviewCoroutine
import app.wallpaper.coroutines.CollectStateFlowJob
import app.wallpaper.coroutines.LifecycleObserverCoroutine
import app.wallpaper.coroutines.SetWallpaperJob
import app.wallpaper.coroutines.SetWallpaperRewardedJob
import kotlinx.coroutines.Dispatchers
import com.wp3.databinding.FragmentDoubleWallpaperBinding
import com.wp3.features.wallpaper.Wallpaper
import app.wallpaper.coroutines.DoubleWallpaperClickAction
import app.wallpaper.coroutines.DoubleWallpaperPageListener
import app.wallpaper.coroutines.HiltViewBindingFragment
import app.wallpaper.coroutines.ScalePageTransformer
import app.wallpaper.coroutines.WallpaperPagerAdapter
import app.wallpaper.coroutines.WallpaperViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DoubleWallpaperFragment :
    HiltViewBindingFragment<FragmentDoubleWallpaperBinding>(),
    BackNavigable {

    /**
     * Scoped to this fragment, so the selection and list outlive view recreation while the
     * fragment lives.
     */
    val viewModel: WallpaperViewModel by viewModels()
    @JvmField
    val pagerAdapter: Lazy<WallpaperPagerAdapter> = lazy { WallpaperPagerAdapter() }

    /** Registered in setupViews and unregistered in onDestroyView: one instance for both. */
    private val pageListener by lazy { DoubleWallpaperPageListener(this) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDoubleWallpaperBinding =
        FragmentDoubleWallpaperBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding?.apply {
            // A missing argument leaves the view model's current wallpaper unchanged. A value of
            // another type throws ClassCastException at the cast.
            arguments?.getSerializable("wallpaper")?.let { serializableWallpaper ->
                viewModel.setCurrentWallpaper(serializableWallpaper as Wallpaper)
            }

            viewPager.registerOnPageChangeCallback(pageListener)
            // With clipToPadding off, neighbouring pages show inside the pager's padding, and
            // offscreenPageLimit 1 keeps one page laid out on each side for the scale transformer.
            viewPager.clipToPadding = false
            viewPager.offscreenPageLimit = 1
            viewPager.setPageTransformer(ScalePageTransformer.INSTANCE)
            viewPager.adapter = pagerAdapter.value

            // Loading (again on each resume) runs in the view's scope and stops when the view is
            // destroyed; the list and the selection feed the pager's differ, the selection the
            // set button, the progress the dialogs.
            viewLifecycleOwner.lifecycleScope.launch { LifecycleObserverCoroutine() }
            viewLifecycleOwner.lifecycleScope.launch { CollectCombinedStateCoroutine() }
            viewLifecycleOwner.lifecycleScope.launch { CollectPreviewCoroutine(this@apply) }
            // Unlike the other collectors, this job is handed the launched coroutine's scope.
            viewLifecycleOwner.lifecycleScope.launch { CollectStateFlowJob(this@DoubleWallpaperFragment).invoke(this) }

            llSetWallpaper.setOnClickListener { setWallpaper() }
            flBack.setOnClickListener { onBackPressed() }
            // Show Ads
            AnalyticsHelper.showNativeAd(
                this@DoubleWallpaperFragment,
                "scDoubleWP_INLINE_Bottom",
                adsContainerBottom,
                NativeAdLayout.rectangleLayout002,
            )
        }
    }

    /**
     * The exit action runs only as the interstitial's callback, so back does nothing further until
     * that helper calls it.
     */
    override fun onBackPressed() {
        AnalyticsHelper.showInterstitial(
            this,
            "scDoubleWP_BACK",
            action = { DoubleWallpaperClickAction(this@DoubleWallpaperFragment, 1).invoke() }
        )
    }

    override fun onDestroyView() {
        // Removes the same instance added in setupViews, so the pager stops calling into this
        // fragment once its view is gone.
        binding?.viewPager?.unregisterOnPageChangeCallback(pageListener)
        super.onDestroyView()
    }

    override val screenName: String?
        get() = "scDoubleWP_VIEW"

    /** Sets the selected pair: through the rewarded gate when locked. */
    fun setWallpaper() {
        // With no selection the tap is ignored.
        val wallpaper = viewModel.selectedWallpaper.value ?: return
        if (wallpaper.isLocked) {
            // The rewarded path runs in the view scope, so it is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch { SetWallpaperRewardedJob(this@DoubleWallpaperFragment, wallpaper).invoke() }
        } else {
            // The unlocked path runs on the IO dispatcher in the view model's scope, so it keeps
            // running after the view is destroyed, for as long as the view model lives.
            viewModel.viewModelScope.launch(Dispatchers.IO) { SetWallpaperJob(viewModel, wallpaper, false).invoke(this) }
        }
    }

    /** The app's page in the system settings (its permissions). */
    fun openPermissionScreen() {
        // A "package:<name>" URI with ACTION_APPLICATION_DETAILS_SETTINGS opens this app's details
        // page in system settings.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
    }

    override fun onResume() {
        super.onResume()

    }

    companion object {
        const val INITIAL_INDEX = 0
        const val STABLE = 0
    }
}
