/*
 * Handles the step after a set or download choice, as a one-argument function taking whether an
 * interstitial should be shown. Kind 0, from the first constructor, builds a
 * WallpaperTypeSelectedListener. It lets the user pick a type in a SetWallpaperSheet, or sends a
 * live wallpaper straight to HOME. Kind 1, from the second constructor, opens a
 * DownloadBottomSheet whose quality choice goes to a DownloadQualityHandler. Both sheets are shown
 * through the fragment's MainActivity.
 */
package app.preview.tasks;

import com.wp3.MainActivity;
import com.wp3.features.wallpaper.CallbackAdapter;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.features.wallpaper.WallpaperType;
import com.wp3.screens.preview.PreviewWallpaperListFragment;

import app.base.BaseViewBindingFragment;
import app.wp3.ui.DownloadBottomSheet;
import app.wp3.ui.SetWallpaperSheet;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperActionLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PreviewImageCallbacks host;

    public final BaseViewBindingFragment fragment;

    public final Wallpaper wallpaper;
    /**
     * The preview list fragment serves as both the fragment and the callbacks, since it is stored
     * in the PreviewImageCallbacks field.
     */
    public WallpaperActionLambda(Wallpaper wallpaper, PreviewWallpaperListFragment fragment, PreviewWallpaperListFragment host) {

        this.kind = 0;
        this.fragment = fragment;
        this.wallpaper = wallpaper;
        this.host = host;
    }
    public WallpaperActionLambda(BaseViewBindingFragment fragment, Wallpaper wallpaper, PreviewImageCallbacks previewImageCallbacks) {
        this.kind = 1;
        this.fragment = fragment;
        this.host = previewImageCallbacks;
        this.wallpaper = wallpaper;
    }
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        PreviewImageCallbacks previewImageCallbacks = this.host;
        Wallpaper wallpaper = this.wallpaper;
        BaseViewBindingFragment fragment = this.fragment;
        // The argument must be a non-null Boolean: null throws on unboxing and any other type
        // fails the cast. The flag passes unchanged to the listener or handler.
        boolean itShowInter = ((Boolean) obj).booleanValue();
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(wallpaper, "$wallpaper");
                Intrinsics.checkNotNullParameter(fragment, "$this_onSetWallpaper");
                Intrinsics.checkNotNullParameter(previewImageCallbacks, "this$0");
                WallpaperTypeSelectedListener wallpaperTypeSelectedListener = new WallpaperTypeSelectedListener(wallpaper, previewImageCallbacks, itShowInter);
                // Live wallpapers skip the sheet and go straight to HOME, so they are never
                // offered the lock or both choices here.
                if (!wallpaper.isLive()) {
                    SetWallpaperSheet setWallpaperSheet = new SetWallpaperSheet(new CallbackAdapter(5, wallpaperTypeSelectedListener));
                    MainActivity activity = fragment.getMainActivity();
                    // Without a MainActivity the sheet is not shown and the action ends with
                    // nothing applied.
                    if (activity != null) {
                        activity.showBottomSheet(setWallpaperSheet);
                    }
                } else {
                    wallpaperTypeSelectedListener.invoke(WallpaperType.HOME);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "$this_onDownloadClick");
                Intrinsics.checkNotNullParameter(wallpaper, "$wallpaper");
                Intrinsics.checkNotNullParameter(previewImageCallbacks, "this$0");
                // The flag travels on through DownloadQualityHandler and DownloadQualityAction to
                // startDownload.
                DownloadBottomSheet downloadBottomSheet = new DownloadBottomSheet(new DownloadQualityHandler(fragment, wallpaper, previewImageCallbacks, itShowInter));
                MainActivity activity2 = fragment.getMainActivity();
                if (activity2 != null) {
                    activity2.showBottomSheet(downloadBottomSheet);
                }
                break;
        }
        return unit;
    }
}
