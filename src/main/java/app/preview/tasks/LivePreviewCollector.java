/*
 * Coroutine body that reacts to each WallpaperState emission for one live preview page. create
 * stores the emitted state, and invoke builds a fresh instance and runs invokeSuspend, which
 * completes without suspending. If this page's wallpaper is the one the video state marks as
 * playing, its PlayerView is attached to the list fragment's player and shown; otherwise the view
 * is detached and hidden, so pages that are not playing release the shared player.
 */
package app.preview.tasks;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.wp3.databinding.FragmentPreviewItemLiveBinding;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.screens.preview.PreviewWallpaperListFragment;

public final class LivePreviewCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Page fragment whose wallpaper and binding are read again on every emission.
     */
    public final WallpaperPreviewFragment holder;

    /**
     * Latest WallpaperState, set by create before invokeSuspend reads it.
     */
    public Object state;

    public LivePreviewCollector(WallpaperPreviewFragment holder, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each emission gets its own instance, so a stored state is never shared between runs.
        LivePreviewCollector livePreviewCollector = new LivePreviewCollector(holder, completion);
        livePreviewCollector.state = value;
        return livePreviewCollector;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        LivePreviewCollector livePreviewCollector = (LivePreviewCollector) create((WallpaperState) o, (kotlin.coroutines.Continuation) o2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        livePreviewCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure.
        kotlin.ResultKt.throwOnFailure(o);
        WallpaperState wallpaperState = (WallpaperState) this.state;
        WallpaperPreviewFragment wallpaperPreviewFragment = this.holder;
        Wallpaper wallpaper = wallpaperPreviewFragment.wallpaper;
        ExoPlayer player = null;
        // All three conditions must hold. Example: a page with ID 42 and video state (42, playing)
        // shows the player, while (42, not playing) or (7, playing) hides it.
        if (wallpaper != null && wallpaperState.videoState.wallpaperId == wallpaper.getId() && wallpaperState.videoState.isPlaying) {
            // The binding is re-read and null-checked before each step because the view may
            // already be destroyed; a null binding turns that step into a no-op.
            FragmentPreviewItemLiveBinding fragmentPreviewItemLiveBinding = (FragmentPreviewItemLiveBinding) wallpaperPreviewFragment.binding;
            if (fragmentPreviewItemLiveBinding != null) {
                PlayerView playerView = fragmentPreviewItemLiveBinding.pView;
                if (playerView != null) {
                    PreviewWallpaperListFragment previewFragment = (PreviewWallpaperListFragment) wallpaperPreviewFragment.getPreviewFragment();
                    // If the list fragment is gone, null is passed, which leaves the view without
                    // a player.
                    playerView.setPlayer(previewFragment != null ? previewFragment.player : player);
                }
            }
            FragmentPreviewItemLiveBinding fragmentPreviewItemLiveBinding2 = (FragmentPreviewItemLiveBinding) wallpaperPreviewFragment.binding;
            if (fragmentPreviewItemLiveBinding2 != null) {
                PlayerView playerView2 = fragmentPreviewItemLiveBinding2.pView;
                if (playerView2 != null) {
                    // 0 is View.VISIBLE.
                    playerView2.setVisibility(0);
                }
            }
        } else {
            FragmentPreviewItemLiveBinding fragmentPreviewItemLiveBinding3 = (FragmentPreviewItemLiveBinding) wallpaperPreviewFragment.binding;
            if (fragmentPreviewItemLiveBinding3 != null) {
                PlayerView playerView3 = fragmentPreviewItemLiveBinding3.pView;
                if (playerView3 != null) {
                    // The view is detached before it is hidden, so this page stops rendering the
                    // shared player's output.
                    playerView3.setPlayer(null);
                }
            }
            FragmentPreviewItemLiveBinding fragmentPreviewItemLiveBinding4 = (FragmentPreviewItemLiveBinding) wallpaperPreviewFragment.binding;
            if (fragmentPreviewItemLiveBinding4 != null) {
                PlayerView playerView4 = fragmentPreviewItemLiveBinding4.pView;
                if (playerView4 != null) {
                    // 8 is View.GONE.
                    playerView4.setVisibility(8);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
