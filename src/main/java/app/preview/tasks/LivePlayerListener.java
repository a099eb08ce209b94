/*
 * Media3 player listener for the live zoom screen: when playback reports the ready state it hides
 * the fragment's image view, so the video is no longer covered. Every state change is logged at
 * error level; errors go to the default listener behavior.
 */
package app.preview.tasks;

import android.widget.ImageView;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;


import com.wp3.screens.zoom.LiveZoomWallpaperFragment;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class LivePlayerListener implements Player.Listener {
    public final LiveZoomPlayer fragment;

    public LivePlayerListener(LiveZoomPlayer fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int i) {
        Player.Listener.super.onPlaybackStateChanged(i);
        Timber.Forest.e("Playback state: " + i, new Object[0]);
        // State 3 is Player.STATE_READY; idle, buffering and ended states leave the image visible.
        if (i == 3) {
            // The cast requires the LiveZoomPlayer passed in to be a LiveZoomWallpaperFragment.
            LiveZoomWallpaperFragment liveZoomWallpaperFragment = (LiveZoomWallpaperFragment) this.fragment;
            ImageView imageView = liveZoomWallpaperFragment.imageView;
            if (imageView != null) {
                // 8 is View.GONE, so the image also stops taking up layout space.
                imageView.setVisibility(8);
            }
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Player.Listener.super.onPlayerError(error);
    }
}
