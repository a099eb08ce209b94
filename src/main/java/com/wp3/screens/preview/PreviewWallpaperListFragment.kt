package com.wp3.screens.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewbinding.ViewBinding
import com.wp3.databinding.FragmentPreviewWallpaperListBinding
import com.wp3.features.wallpaper.DownloadQuality
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperType
import app.core.AppPreferences
import app.core.showInterstitial
import views.visible
import app.ads.fullscreen.DefaultDialog
import app.preview.tasks.BaseHiltFragment
import app.preview.tasks.PreviewImageCallbacks
import app.preview.tasks.PagerPageChangeListener
import app.preview.tasks.PlayerStateListener
import app.preview.tasks.WallpaperPagerAdapter
import app.preview.tasks.WallpaperViewModel
import app.preview.tasks.WallpaperSetRequest
import app.preview.tasks.WallpaperDiffCallback
import app.preview.tasks.LoadingState
import app.ui2.BackNavigable
import app.wp3.generated.WallpaperActionHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Pages through wallpapers and plays live ones with a single ExoPlayer. Also receives download and
 * apply callbacks, and sends back presses through an interstitial.
 */
class PreviewWallpaperListFragment : BaseHiltFragment<FragmentPreviewWallpaperListBinding>(),
    PreviewImageCallbacks, BackNavigable {

    companion object {
        const val ZERO = 0
    }

    override fun getScreenName(): String = "scPreview_VIEW"

    private val viewModel: WallpaperViewModel by viewModels()

    @Inject
    lateinit var cacheDataSourceFactory: CacheDataSource.Factory

    @Inject
    lateinit var preferences: AppPreferences

    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    private var text: String? = null

    private var wallpaperAdapter: WallpaperPagerAdapter? = null

    private var player: ExoPlayer? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentPreviewWallpaperListBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // A new player is built only when none exists. releaseView nulls it in onDestroyView, so
        // each new view gets a fresh player.
        if (player == null) {
            player = ExoPlayer.Builder(requireContext())
                .setRenderersFactory(
                    DefaultRenderersFactory(requireContext())
                        .setEnableDecoderFallback(true)
                )
                .setLoadControl(
                    DefaultLoadControl.Builder()
                        .setPrioritizeTimeOverSizeThresholds(false)
                        .build()
                )
                .build()
                .apply {
                    // Preview plays muted, loops a single item and starts on its own.
                    this.playWhenReady = true
                    this.repeatMode = Player.REPEAT_MODE_ONE
                    this.volume = 0f
                    this.addListener(PlayerStateListener(this@PreviewWallpaperListFragment))
                }
        }
        // A new adapter is made for each view. The list lives in the view model, and the state
        // collector submits it again.
        wallpaperAdapter = WallpaperPagerAdapter(
            fragment = this@PreviewWallpaperListFragment,
            diffCallback = WallpaperDiffCallback()
        )
        binding?.run {
            vpWallpaper.run {
                offscreenPageLimit = 2
                adapter = wallpaperAdapter
                registerOnPageChangeCallback(pageChangeCallback)
            }
        }
        viewLifecycleOwner.run {
            // Both collectors run in the view lifecycle scope. They stop when the view is
            // destroyed, so updates never reach an old binding.
            lifecycleScope.launch {
                viewModel.state.collect { state ->
                    wallpaperAdapter?.submitList(state.wallpapers)
                }
            }
            lifecycleScope.launch {
                viewModel.preview.collect { preview ->
                    setControlsHidden(preview is LoadingState)
                }
            }
        }

        // Get wallpaper data from arguments and set it to view model
        (arguments?.getSerializable("wallpaper") as? Wallpaper)?.let { wallpaper ->
            viewModel.setWallpaper(wallpaper = wallpaper)
            viewModel.loadRelatedWallpapers(wallpaper = wallpaper)
            // Arguments are cleared after use, so a recreated view does not set the wallpaper and
            // reload related items a second time.
            arguments?.clear()
        }
        binding?.cvSwipeUp?.let { cvSwipeUp ->
            cvSwipeUp.visible(
                isVisible = !preferences.hasSeenPreviewPref
            )
            // The hint hides on first touch. Returning false leaves the touch unconsumed, so it
            // still passes on.
            cvSwipeUp.setOnTouchListener { _, _ ->
                cvSwipeUp.visible(isVisible = false)
                false
            }
        }
    }

    private val pageChangeCallback = PagerPageChangeListener(this)

    fun isAtLastItem(): Boolean {
        val currentPosition = binding?.vpWallpaper?.currentItem
        val totalItemCount = binding?.vpWallpaper?.adapter?.itemCount
        return currentPosition == totalItemCount
    }

    fun setControlsHidden(isHidden: Boolean) {
        binding?.run {
            cvApply.visible(!isHidden)
            llButton.visible(!isHidden)
            adsContainerTop.visible(!isHidden)
            adsContainerBottom.visible(!isHidden)
        }
    }

    fun setApplyText(text: String) {
        binding?.tvApply?.text = text
    }

    /**
     * The player is nulled in finally, so even if release throws, the next initViews builds a new
     * one.
     */
    override fun Fragment.releaseView() {
        try {
            player?.release()
        } finally {
            player = null
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun startDownload(
        type: WallpaperType?,
        wallpaper: Wallpaper?,
        quality: DownloadQuality,
        isFavorite: Boolean
    ) {
        // Whether the wallpaper is live is taken from view model state, not from the wallpaper
        // parameter.
        val liveWallpaper = viewModel.state.value.wallpaper?.let {
            it.takeIf(Wallpaper::isLive)
        }
        when {
            // Download live wallpaper
            liveWallpaper != null ->
                viewModel.downloadLiveWallpaper(
                    wallpaper = liveWallpaper,
                    isFavorite = isFavorite
                )

            // A non-live wallpaper is handled only once loading has finished and a wallpaper is
            // set. Otherwise the call does nothing.
            viewModel.preview.value !is LoadingState && viewModel.state.value.wallpaper != null -> {
                val downloadedWallpaper = viewModel.state.value.wallpaper!!
                // A file already on disk is applied at once. If not, the download is followed with
                // the same type, quality and favourite flag.
                when (downloadedWallpaper.isDownloaded(viewModel.folder)) {
                    true -> {
                        viewModel.applyWallpaper(
                            type = type,
                            quality = quality,
                            isFavorite = isFavorite,
                            wallpaper = downloadedWallpaper
                        )
                        // A null type still reaches applyWallpaper, and the downloaded toast is
                        // shown only in that case.
                        if (type == null) viewModel.showToastDownloaded()
                    }

                    else -> viewModel.listenDownloadProgress(
                        quality = quality,
                        wallpaper = downloadedWallpaper,
                        type = type,
                        isFavorite = isFavorite
                    )
                }
            }
        }
    }

    override fun applyWallpaper(
        type: WallpaperType,
        isFavorite: Boolean,
        wallpaper: Wallpaper?
    ) {
        val wp = viewModel.state.value.wallpaper
        val live =
            wp?.takeIf(Wallpaper::isLive)
        // A live wallpaper goes through downloadLiveWallpaper, and only after onCreate has
        // registered the result launcher.
        if (live != null) {
            if (resultLauncher != null) {
                viewModel.downloadLiveWallpaper(wallpaper = wallpaper, isFavorite = isFavorite)
            }
        } else {
            viewModel.startApplyWallpaper(
                wallpaper = wallpaper,
                type = type,
                isFavorite = isFavorite
            )
        }
    }

    override fun selectWallpaper(wallpaper: Wallpaper) {
        viewModel.state.value.wallpaper?.let {
            viewModel.updatePreferences(wallpaper = it)
        }
    }

    override fun onBackPressed() {
        showInterstitial(
            screenName = "scPreview_BACK",
            tracking = { navControllerOrNull()?.navigateUp() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because result launchers must be registered before the fragment
        // starts.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On RESULT_OK, the current wallpaper from state is stored through
                // updatePreferences.
                viewModel.state.value.wallpaper?.let { selectWallpaper(it) }
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters the pager callback and releases the player before super tears down the view.
        binding?.vpWallpaper?.unregisterOnPageChangeCallback(pageChangeCallback)
        releaseView()
        super.onDestroyView()
    }

    fun bindApplyAction(
        fragment: PreviewWallpaperListFragment,
        request: WallpaperSetRequest?,
        wallpaper: Wallpaper,
        live: Boolean
    ) {
        fragment.binding?.run {
            ivDownload.isSelected = wallpaper.isDownloaded()
            // Live wallpapers are downloaded through the view model, and all others go through
            // WallpaperActionHandler.
            val applyCallback: () -> Unit = if (wallpaper.isLive()) {
                {
                    fragment.viewModel.downloadLiveWallpaper(wallpaper = wallpaper, isFavorite = false)
                }
            } else {
                {
                    WallpaperActionHandler.bindApplyAction(request, fragment, wallpaper, false, false)
                }
            }
            // When live is true, the chosen action runs from the interstitial's tracking callback.
            // Otherwise it runs immediately.
            if (live) {
                fragment.showInterstitial(
                    screenName = "scPreview_Apply_CLICK",
                    dialogStyle = DefaultDialog,
                    tracking = { applyCallback() }
                )
            } else {
                applyCallback()
            }
        }
    }
}
