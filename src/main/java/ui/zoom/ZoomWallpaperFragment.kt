package ui.zoom

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.AnalyticsHelper
import app.preview.tasks.PreviewImageCallbacks
import app.preview.tasks.PreviewTouchListener
import app.ui2.BackNavigable
import app.base.BaseViewBindingFragment
import app.wp3.ui.DispatchAction
import com.wp3.databinding.FragmentZoomWallpaperBinding
import com.wp3.features.wallpaper.Wallpaper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Declared abstract, so only subclasses are instantiated; it both receives preview image callbacks
 * and handles back navigation for the zoom screen.
 */
abstract class ZoomWallpaperFragment: BaseViewBindingFragment<FragmentZoomWallpaperBinding>(), PreviewImageCallbacks, BackNavigable {
    /** The zoom view model (one Lazy; the Java listeners read it as a field). */
    @JvmField
    val viewModel: Lazy<ZoomViewModel> = viewModels()

    @JvmField
    var isLockScreenShown = false

    override fun setupViews() {
        // The view model, touch and click listeners and image loading are set up only when the
        // arguments hold a Wallpaper under "wallpaper"; otherwise only the animation and lock-icon
        // wiring below run.
        arguments?.run {
            (getSerializable("wallpaper") as Wallpaper?)?.let { wallpaper ->
                viewModel.value.setWallpaper(wallpaper)
                binding?.run {
                    clLockScreen.setOnTouchListener(PreviewTouchListener(this@ZoomWallpaperFragment, this, 1))
                    loadImages(this@ZoomWallpaperFragment, wallpaper)
                    flBack.setOnClickListener(ZoomClickListener(this@ZoomWallpaperFragment, 1))
                }
                // The wallpaper argument is consumed only once
                arguments?.clear()
            }
        }
        // The swipe-up icon moves between -20 dp and +20 dp (at density 2.0, -40 px to 40 px),
        // taking one second each way and reversing forever.
        ObjectAnimator.ofFloat(binding?.ivSwipeUp, "translationY", dpToPx(-20f), dpToPx(20f))
            .apply {
                duration = 1000L
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        binding?.run {
            ivGoToLock.setOnClickListener(ZoomClickListener(this@ZoomWallpaperFragment, 0))
            // Collection runs in the view lifecycle scope, so it stops when the view is destroyed;
            // collectLatest cancels an unfinished update when a newer state arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                @Suppress("UNCHECKED_CAST")
                viewModel.value.stateFlow.collectLatest(LockIconUpdater(this@run, null) as suspend (ZoomScreenState) -> Unit)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentZoomWallpaperBinding.inflate(inflater, container, false).apply {
            // Each view returned by createView is added to flWallpaper as soon as the binding is
            // inflated.
            createView(this@ZoomWallpaperFragment).forEach {
                flWallpaper.addView(it as android.view.View)
            }
        }

    override fun onBackPressed() =
        AnalyticsHelper.showInterstitial(
            this,
            "scZoomIn_BACK",
            action = DispatchAction(this, 11)
        )

    override fun onDestroyView() {
        // releaseView runs before the superclass tears the view down.
        releaseView(this)
        super.onDestroyView()
    }

    override val screenName: String?
        get() = "scZoomIn_VIEW"

    /** The back button of the zoom screen. */
    fun handleActionClick() = onBackPressed()

    /**
     * Multiplies by the display density, e.g. 20 dp at density 3.0 gives 60 px.
     */
    private fun dpToPx(dp: Float): Float = dp * resources.displayMetrics.density

    companion object {
        const val DEFAULT_STATE = 0
    }
}
