/*
 * Hosts the swipeable wallpaper preview and its download and apply actions. initViews builds a
 * muted, looping ExoPlayer once, attaches WallpaperPagerAdapter to vpWallpaper, and starts three
 * collectors that push the view model's wallpaper and download states into the UI. Then the
 * wallpaper passed in the "wallpaper" argument seeds the view model. startDownload,
 * applyWallpaper, prepareWallpaper and downloadWallpaper branch on whether the current wallpaper
 * is live, locked or already downloaded. The result launcher registered in onCreate feeds the
 * system live-wallpaper picker's outcome back through selectWallpaper and MultiCallback.
 * onDestroyView releases and clears the player.
 */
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
import com.wp3.MainActivity
import com.wp3.databinding.FragmentPreviewWallpaperListBinding
import com.wp3.features.wallpaper.DownloadQuality
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperType
import app.core.AppPreferences
import app.core.AnalyticsHelper
import views.visible
import app.callbacks.MultiCallback
import app.preview.tasks.DeferredAction
import app.preview.tasks.WallpaperActionLambda
import app.preview.tasks.bindWallpaperCoroutine
import app.preview.tasks.UiStateCollector
import app.preview.tasks.suspendBlock
import app.wp3.ui.RewardedDialog
import android.app.WallpaperManager
import android.content.ComponentName
import com.tech.wallpaper.video.GLWallpaperService
import com.wp3.screens.zoom.ImageZoomWallpaperFragment
import com.wp3.screens.zoom.LiveZoomWallpaperFragment
import app.preview.tasks.IdleState
import app.preview.tasks.StartState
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
import kotlinx.coroutines.flow.collectLatest
import app.preview.tasks.DownloadState

class PreviewWallpaperListFragment : BaseHiltFragment<FragmentPreviewWallpaperListBinding>(),
    PreviewImageCallbacks, BackNavigable {

    override val screenName: String? get() = "scPreview_VIEW"

    val viewModel: WallpaperViewModel by viewModels()

    @Inject
    lateinit var cacheDataSourceFactory: CacheDataSource.Factory

    @Inject
    lateinit var preferences: AppPreferences

    /**
     * Set in onCreate and null before that. While it is null, applyWallpaper skips live downloads
     * and startLiveWallpaperChange launches nothing.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    @JvmField
    var text: String? = null

    @JvmField
    var wallpaperAdapter: WallpaperPagerAdapter? = null

    /**
     * Built in initViews only while null, and cleared by releaseView, so a view recreated after
     * onDestroyView gets a fresh player.
     */
    @JvmField
    var player: ExoPlayer? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentPreviewWallpaperListBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // Decoder fallback lets playback try another decoder if the first fails to start. Volume
        // 0, REPEAT_MODE_ONE and playWhenReady make each clip play silently in a loop as soon as
        // it is ready.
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
                    this.playWhenReady = true
                    this.repeatMode = Player.REPEAT_MODE_ONE
                    this.volume = 0f
                    this.addListener(PlayerStateListener(this@PreviewWallpaperListFragment))
                }
        }
        // A new adapter is created on every initViews, replacing any adapter built for an earlier
        // view.
        wallpaperAdapter = WallpaperPagerAdapter(
            this@PreviewWallpaperListFragment,
            WallpaperDiffCallback()
        )
        binding?.run {
            vpWallpaper.run {
                // Keeps two pages on each side of the current one laid out, so neighbouring
                // wallpapers are ready before the user swipes.
                offscreenPageLimit = 2
                adapter = wallpaperAdapter
                registerOnPageChangeCallback(pageChangeCallback)
            }
        }
        // All three collectors run on the view's lifecycle scope, so they are cancelled with the
        // view and restarted by the next initViews.
        viewLifecycleOwner.run {
            lifecycleScope.launch {
                viewModel.wallpaperState.collect { state ->
                    bindWallpaperCoroutine(state, this@PreviewWallpaperListFragment)
                }
            }
            lifecycleScope.launch {
                // Hides the controls exactly while the download state is LoadingState and shows
                // them for every other state.
                viewModel.downloadState.collect { preview ->
                    setControlsHidden(preview is LoadingState)
                }
            }
            // collectLatest cancels UiStateCollector's work for a state as soon as a newer
            // download state arrives.
            lifecycleScope.launch {
                @Suppress("UNCHECKED_CAST")
                viewModel.downloadState.collectLatest(UiStateCollector(this@PreviewWallpaperListFragment, null) as suspend (DownloadState) -> Unit)
            }
        }

        // Get wallpaper data from arguments and set it to view model
        (arguments?.getSerializable("wallpaper") as? Wallpaper)?.let { wallpaper ->
            viewModel.setWallpaper(wallpaper = wallpaper)
            viewModel.loadRelatedWallpapers(wallpaper = wallpaper)
            // Clearing the arguments means the safe cast yields null on a recreated view. This
            // stops the wallpaper from being set, and related ones reloaded, a second time.
            arguments?.clear()
        }
        binding?.cvSwipeUp?.let { cvSwipeUp ->
            cvSwipeUp.visible(
                isVisible = !preferences.pref_hasSeenPreview
            )
            // The first touch hides the hint and stores pref_hasSeenPreview, so the hint stays
            // hidden on later visits. Returning false leaves the touch unconsumed, so the card's
            // own touch handling still runs.
            cvSwipeUp.setOnTouchListener { _, _ ->
                cvSwipeUp.visible(isVisible = false)
                preferences.pref_hasSeenPreview = true
                false
            }
        }
    }

    private val pageChangeCallback = PagerPageChangeListener(this)

    /**
     * Returns false if the binding or adapter is missing. With 5 items it returns true only at
     * position 4.
     */
    fun isAtLastItem(): Boolean {
        val currentPosition = binding?.vpWallpaper?.currentItem ?: return false
        val totalItemCount = binding?.vpWallpaper?.adapter?.itemCount ?: return false
        return currentPosition == totalItemCount - 1
    }

    /**
     * A true value hides the apply card, the button row and both ad containers together, and false
     * shows all four.
     */
    fun setControlsHidden(isHidden: Boolean) {
        binding?.run {
            cvApply.visible(!isHidden)
            llButton.visible(!isHidden)
            adsContainerTop.visible(!isHidden)
            adsContainerBottom.visible(!isHidden)
        }
    }

    /** The "see all" page hides the apply controls while it is shown. */
    fun setLastPageVisible(visible: Boolean) = setControlsHidden(visible)

    fun setApplyText(text: String) {
        binding?.tvApply?.text = text
    }

    override fun createView(fragment: Fragment): List<*> = emptyList<Any>()

    override fun loadImages(fragment: Fragment, wallpaper: Wallpaper) {}

    /**
     * Nulling in finally clears the reference even if release throws, so the next initViews builds
     * a new player.
     */
    override fun releaseView(fragment: Fragment) {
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

    /**
     * The current wallpaper is read from the view model's state, not from the wallpaper argument.
     * A live one always goes to downloadLiveWallpaper. Otherwise nothing happens while the
     * download state is LoadingState or no wallpaper is set.
     */
    override fun startDownload(
        type: WallpaperType?,
        wallpaper: Wallpaper?,
        quality: DownloadQuality,
        isFavorite: Boolean
    ) {
        val liveWallpaper = viewModel.wallpaperState.value.wallpaper?.let {
            it.takeIf(Wallpaper::isLive)
        }
        when {
            // Download live wallpaper
            liveWallpaper != null ->
                viewModel.downloadLiveWallpaper(
                    wallpaper = liveWallpaper,
                    isFavorite = isFavorite
                )

            viewModel.downloadState.value !is LoadingState && viewModel.wallpaperState.value.wallpaper != null -> {
                val downloadedWallpaper = viewModel.wallpaperState.value.wallpaper!!
                // An already downloaded wallpaper is applied at once, with isFavorite passed as
                // isSuccess, and a null type also shows the downloaded toast. Otherwise
                // listenDownloadProgress tracks the download with the same type, quality and flag.
                when (downloadedWallpaper.isDownloaded()) {
                    true -> {
                        viewModel.applyWallpaper(
                            type = type,
                            quality = quality,
                            isSuccess = isFavorite,
                            wallpaper = downloadedWallpaper
                        )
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

    /**
     * Live-ness is judged on the view model's current wallpaper, while the wallpaper argument is
     * what gets downloaded or applied. A live wallpaper is downloaded only once resultLauncher
     * exists, that is after onCreate. A non-live one goes to startApplyWallpaper with the given
     * type.
     */
    override fun applyWallpaper(
        type: WallpaperType,
        isFavorite: Boolean,
        wallpaper: Wallpaper?
    ) {
        val wp = viewModel.wallpaperState.value.wallpaper
        val live =
            wp?.takeIf(Wallpaper::isLive)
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

    /**
     * Preferences are updated from the view model's current wallpaper rather than the argument.
     * Nothing happens when no wallpaper is set.
     */
    override fun selectWallpaper(wallpaper: Wallpaper) {
        viewModel.wallpaperState.value.wallpaper?.let {
            viewModel.updatePreferences(wallpaper = it)
        }
    }

    /**
     * Navigation runs as the action handed to showInterstitial under the "scPreview_BACK"
     * placement, so leaving the screen happens in that callback.
     */
    override fun onBackPressed() {
        AnalyticsHelper.showInterstitial(
            this,
            "scPreview_BACK",
            action = { navControllerOrNull()?.navigateUp() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because an activity result launcher has to exist before the
        // fragment starts. On RESULT_OK the current wallpaper goes to selectWallpaper, and
        // MultiCallback receives every result, OK or not.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.wallpaperState.value.wallpaper?.let { selectWallpaper(it) }
            }
            // The success screen (or back to idle) for the live wallpaper change.
            MultiCallback(this, 21).onActivityResult(result)
        }
    }

    override fun onDestroyView() {
        // Runs before super, while the binding is still reachable, so the pager callback and the
        // player are both detached from this view.
        binding?.vpWallpaper?.unregisterOnPageChangeCallback(pageChangeCallback)
        releaseView(this)
        super.onDestroyView()
    }

    /** Busy while a download or apply is under way. */
    /** The host activity the download dialogs show in (UiStateCollector). */
    fun getHostActivity(): MainActivity? = mainActivity()

    /**
     * Reads the current download state value once and is true only for StartState or LoadingState.
     */
    fun isBusy(): Boolean = viewModel.downloadState.value.let { it is StartState || it is LoadingState }

    /** Apply ([zoom] false) through the rewarded gate when locked, or the zoom screen. */
    @JvmOverloads
    fun prepareWallpaper(wallpaper: Wallpaper, zoom: Boolean = false) {
        if (zoom) {
            val zoomFragment = if (wallpaper.isLive) LiveZoomWallpaperFragment() else ImageZoomWallpaperFragment()
            zoomFragment.arguments = Bundle().apply { putSerializable("wallpaper", wallpaper) }
            // Over the whole activity, in its own manager: the navigation host's manager only takes destinations.
            // As the primary navigation fragment until popped, so that its back (DispatchAction 11) pops it
            // rather than the navigation host's stack.
            requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, zoomFragment)
                .setPrimaryNavigationFragment(zoomFragment)
                .addToBackStack(null)
                .commit()
            return
        }
        // A locked wallpaper first shows RewardedDialog and runs the deferred action only when the
        // dialog calls back. An unlocked one proceeds at once with true.
        val onProceed = WallpaperActionLambda(wallpaper, this, this)
        if (wallpaper.isLocked) {
            val gate = DeferredAction(this, wallpaper, this as PreviewImageCallbacks, onProceed, 0)
            mainActivity()?.showDialog(RewardedDialog { gate.invoke() })
        } else {
            onProceed.invoke(true)
        }
    }

    /** Download: the quality sheet, through the rewarded gate when locked. */
    fun downloadWallpaper(wallpaper: Wallpaper) {
        // Uses the same lock gate as prepareWallpaper but builds the download form of
        // WallpaperActionLambda, and DeferredAction gets no trailing 0 here.
        val onProceed = WallpaperActionLambda(this, wallpaper, this as PreviewImageCallbacks)
        if (wallpaper.isLocked) {
            val gate = DeferredAction(this, wallpaper, this as PreviewImageCallbacks, onProceed)
            mainActivity()?.showDialog(RewardedDialog { gate.invoke() })
        } else {
            onProceed.invoke(true)
        }
    }

    /** Asks the system to change the live wallpaper to the app's video wallpaper service. */
    fun startLiveWallpaperChange() {
        // The extra names GLWallpaperService as the component to offer. Launching through
        // resultLauncher brings the outcome back to the handler registered in onCreate, and
        // nothing launches while the launcher is null.
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(requireContext(), GLWallpaperService::class.java)
        )
        resultLauncher?.launch(intent)
    }

    companion object {
        const val ZERO = 0
        const val stable = 0

        @JvmStatic
        fun bindApplyAction(
        fragment: PreviewWallpaperListFragment,
        request: WallpaperSetRequest?,
        wallpaper: Wallpaper,
        live: Boolean
    ) {
        // Nothing happens when the fragment's binding is null. Otherwise ivDownload's selected
        // state mirrors isDownloaded before the apply path is chosen.
        fragment.binding?.run {
            ivDownload.isSelected = wallpaper.isDownloaded()
            // Live wallpapers (downloaded by now) go to the system's live-wallpaper change, and
            // all others go through WallpaperActionHandler.
            val applyCallback: () -> Unit = if (wallpaper.isLive) {
                {
                    fragment.startLiveWallpaperChange()
                }
            } else {
                {
                    // A null request leaves the non-live apply path doing nothing.
                    if (request != null) WallpaperActionHandler(request, fragment, wallpaper, 5).invoke()
                }
            }
            // The live flag, not wallpaper.isLive, decides whether the chosen path waits behind
            // the "scPreview_Apply_CLICK" interstitial or runs immediately.
            if (live) {
                AnalyticsHelper.showInterstitial(
                    fragment,
                    "scPreview_Apply_CLICK",
                    action = { applyCallback() }
                )
            } else {
                applyCallback()
            }
        }
    }
}
}
