/*
 * A live wallpaper engine that plays one video through ExoPlayer. Each surface creation builds a
 * fresh player on that surface, visibility changes play or pause it, and a changed stored path on
 * becoming visible rereads the preferences and rebuilds it. Both surface destruction and engine
 * destruction release the player.
 */
package engine;

import android.content.Context;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;

import app.core.AppPreferences;

/**
 * The engine of the app's video wallpaper (GLWallpaperService): plays the stored video (the path
 * and type the preview or the auto-changer wrote) muted and looping on the wallpaper surface,
 * while the wallpaper is visible.
 */
public class GLWallpaperEngine extends WallpaperService.Engine {
    public final Context context;
    /** The video this engine plays, read when the engine is built and again as it is shown. */
    public String videoPath;
    public String videoType;
    public ExoPlayer player;

    public GLWallpaperEngine(WallpaperService service, Context context) {
        // An inner Engine class needs the outer WallpaperService instance for its super call.
        service.super();
        this.context = context;
        this.videoPath = AppPreferences.INSTANCE.getPref_liveWallpaper();
        this.videoType = AppPreferences.INSTANCE.getPref_typeSave();
    }

    /** The stored video as a URI: a file path, or a URL when the type says so. */
    public Uri videoUri() {
        if (videoPath.startsWith("http://") || videoPath.startsWith("https://") || !"EXTERNAL".equals(videoType)) {
            return Uri.parse(videoPath);
        }
        return Uri.fromFile(new File(videoPath));
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        // With no stored video no player is built.
        if (videoPath.isEmpty()) {
            return;
        }
        // Releases any earlier player first, since surface recreation and a path change both call
        // this again.
        releasePlayer();
        ExoPlayer exoPlayer = new ExoPlayer.Builder(context).build();
        exoPlayer.setVideoSurface(holder.getSurface());
        exoPlayer.setVolume(0f);
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUri()));
        exoPlayer.prepare();
        // Plays at once only if the wallpaper is visible now; onVisibilityChanged toggles it
        // later.
        exoPlayer.setPlayWhenReady(isVisible());
        player = exoPlayer;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // The auto-changer writes the next video while this one plays: shown again, it plays that.
        String stored = AppPreferences.INSTANCE.getPref_liveWallpaper();
        if (visible && !videoPath.equals(stored)) {
            videoPath = stored;
            videoType = AppPreferences.INSTANCE.getPref_typeSave();
            // Rebuilds the player on the current surface for the new video.
            onSurfaceCreated(getSurfaceHolder());
        }
        if (player != null) {
            player.setPlayWhenReady(visible);
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        // Released before the surface goes, so the player never renders into a destroyed surface.
        releasePlayer();
        super.onSurfaceDestroyed(holder);
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    /**
     * Nulls the field after release, so the surface and destroy paths can both call this safely in
     * any order.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
