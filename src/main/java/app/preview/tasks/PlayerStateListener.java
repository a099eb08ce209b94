/*
 * Keeps the preview screen's apply button, its loading animation and the view model's video state
 * in step with the Media3 player. When the player is idle or buffering, the video is marked not
 * playing. For a live wallpaper, the listener then disables apply, shows the loading animation and
 * labels the button as loading. When the player is ready, apply is enabled with its normal label,
 * the animation is hidden and the video is marked playing. Other states, such as ended, change
 * nothing. Each video-state update copies the current WallpaperState and swaps in a new
 * VideoState, retrying until compareAndSet succeeds.
 */
package app.preview.tasks;

import androidx.media3.common.Player;

import collect.ActivityUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.databinding.FragmentPreviewWallpaperListBinding;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.screens.preview.PreviewWallpaperListFragment;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateListener implements Player.Listener {
        public final PreviewWallpaperListFragment fragment;

        public PlayerStateListener(PreviewWallpaperListFragment previewWallpaperListFragment) {
            this.fragment = previewWallpaperListFragment;
        }

        @Override
        public final void onPlaybackStateChanged(int state) {
            Player.Listener.super.onPlaybackStateChanged(state);
            FragmentPreviewWallpaperListBinding fragmentPreviewWallpaperListBinding = (FragmentPreviewWallpaperListBinding) this.fragment.binding;
            // A null binding makes the whole callback a no-op, so no view is touched.
            if (fragmentPreviewWallpaperListBinding != null) {
                PreviewWallpaperListFragment previewWallpaperListFragment = this.fragment;
                // 1 and 2 are Player.STATE_IDLE and Player.STATE_BUFFERING.
                if (state == 1 || state == 2) {
                    WallpaperViewModel viewModel = previewWallpaperListFragment.getViewModel();
                    MutableStateFlow wallpaperState = viewModel.wallpaperState;
                    Object expected;
                    WallpaperState current;
                    // Retry until the stopped video state is stored atomically
                    do {
                        expected = wallpaperState.getValue();
                        // VideoState mask 13 (1+4+8) keeps the id, isLive and isRewarded and takes
                        // isPlaying=false from the arguments. WallpaperState mask 3 (1+2) keeps
                        // the wallpaper and the list and replaces only videoState.
                        current = (WallpaperState) expected;
                    } while (!wallpaperState.compareAndSet(expected, WallpaperState.copy(current, null, null, VideoState.copy(current.videoState, 0L, false, false, false, 13), 3)));
                    Wallpaper wallpaper = ((WallpaperState) previewWallpaperListFragment.getViewModel().wallpaperState.getValue()).wallpaper;
                    // A live wallpaper cannot be applied until its video is ready. A static
                    // wallpaper, or no wallpaper at all, leaves the button enabled.
                    fragmentPreviewWallpaperListBinding.cvApply.setEnabled(!(wallpaper != null && wallpaper.isLive()));
                    LottieAnimationView ivLoadingVideo = fragmentPreviewWallpaperListBinding.ivLoadingVideo;
                    Intrinsics.checkNotNullExpressionValue(ivLoadingVideo, "ivLoadingVideo");
                    Wallpaper wallpaper2 = ((WallpaperState) previewWallpaperListFragment.getViewModel().wallpaperState.getValue()).wallpaper;
                    ActivityUtils.setVisible(ivLoadingVideo, wallpaper2 != null && wallpaper2.isLive());
                    Wallpaper wallpaper3 = ((WallpaperState) previewWallpaperListFragment.getViewModel().wallpaperState.getValue()).wallpaper;
                    // The label follows the same live check as the button and the animation:
                    // loading for a live wallpaper, apply otherwise.
                    String value = wallpaper3 != null && wallpaper3.isLive() ? previewWallpaperListFragment.getString(R.string.loading) : previewWallpaperListFragment.getString(R.string.apply);
                    Intrinsics.checkNotNull(value);
                    previewWallpaperListFragment.setApplyText(value);
                    return;
                }
                // 3 is Player.STATE_READY: the video can play, so apply is unlocked whatever the
                // wallpaper type.
                if (state == 3) {
                    String string2 = previewWallpaperListFragment.getString(R.string.apply);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    previewWallpaperListFragment.setApplyText(string2);
                    fragmentPreviewWallpaperListBinding.cvApply.setEnabled(true);
                    LottieAnimationView ivLoadingVideo2 = fragmentPreviewWallpaperListBinding.ivLoadingVideo;
                    Intrinsics.checkNotNullExpressionValue(ivLoadingVideo2, "ivLoadingVideo");
                    ActivityUtils.setVisible(ivLoadingVideo2, false);
                    WallpaperViewModel viewModel2 = previewWallpaperListFragment.getViewModel();
                    MutableStateFlow wallpaperState2 = viewModel2.wallpaperState;
                    Object expected2;
                    WallpaperState current2;
                    // Retry until the playing video state is stored atomically
                    do {
                        // Uses the same masks as the idle branch, but stores isPlaying=true.
                        expected2 = wallpaperState2.getValue();
                        current2 = (WallpaperState) expected2;
                    } while (!wallpaperState2.compareAndSet(expected2, WallpaperState.copy(current2, null, null, VideoState.copy(current2.videoState, 0L, true, false, false, 13), 3)));
                }
            }
        }
}
