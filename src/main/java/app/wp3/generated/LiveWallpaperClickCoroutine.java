package app.wp3.generated;

import base.BaseFragment;
import app.core.AnalyticsHelper;

import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.screens.home.LiveWallpaperFragment;

/**
 * Handles a live wallpaper tap by calling showInterstitial under the placement
 * "sctabLive_Item_CLICK". A WallpaperClickAction with kind 1 is handed to that call. Nothing here
 * suspends.
 */
public final class LiveWallpaperClickCoroutine extends cf.i_2 implements if_.c {
    public final BaseFragment host;
    public final LiveWallpaperFragment fragment;
    public final Wallpaper wallpaper;

    public LiveWallpaperClickCoroutine(BaseFragment host, LiveWallpaperFragment fragment, Wallpaper wallpaper, af.e completion) {
        super(2, completion);
        this.host = host;
        this.fragment = fragment;
        this.wallpaper = wallpaper;
    }

    @Override
    public final af.e create(Object value, af.e completion) {
        // create copies host, fragment and wallpaper, so each run starts from the same inputs.
        LiveWallpaperFragment fragment = this.fragment;
        Wallpaper wallpaper = this.wallpaper;
        return new LiveWallpaperClickCoroutine(host, fragment, wallpaper, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // invoke runs the body directly and returns unit, never the suspended marker.
        LiveWallpaperClickCoroutine coroutine = (LiveWallpaperClickCoroutine) create((yh.d0_2) value, (af.e) completion);
        we.y_2 unit = we.y_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bf.a_2 suspended = bf.a_2.COROUTINE_SUSPENDED;
        kc.y_2.U(result);
        Wallpaper wallpaper = this.wallpaper;
        LiveWallpaperFragment fragment = this.fragment;
        BaseFragment host = this.host;
        AnalyticsHelper.showInterstitial(host, "sctabLive_Item_CLICK", null, null,
                new WallpaperClickAction(fragment, host, wallpaper, 1), 30);
        return we.y_2.a;
    }
}
