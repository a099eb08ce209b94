/*
 * Receives the quality picked in the download bottom sheet. It calls showInterstitial with a
 * DownloadQualityAction that holds that quality together with the fragment, wallpaper, callbacks
 * and flag.
 */
package app.preview.tasks;

import com.wp3.features.wallpaper.DownloadQuality;
import com.wp3.features.wallpaper.Wallpaper;

import app.core.AnalyticsHelper;
import app.base.BaseViewBindingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadQualityHandler implements kotlin.jvm.functions.Function1 {
    public final Wallpaper wallpaper;
    public final PreviewImageCallbacks host;
    public final BaseViewBindingFragment fragment;
    public final boolean shouldShowInter;

    public DownloadQualityHandler(BaseViewBindingFragment fragment, Wallpaper wallpaper, PreviewImageCallbacks previewImageCallbacks, boolean shouldShowInter) {
        this.fragment = fragment;
        this.host = previewImageCallbacks;
        this.wallpaper = wallpaper;
        this.shouldShowInter = shouldShowInter;
    }
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DownloadQuality. Any other type fails with a ClassCastException,
        // and null fails the check below.
        DownloadQuality downloadQuality = (DownloadQuality) obj;
        Intrinsics.checkNotNullParameter(this.fragment, "$this_onDownloadClick");
        Intrinsics.checkNotNullParameter(this.host, "this$0");
        Intrinsics.checkNotNullParameter(this.wallpaper, "$wallpaper");
        Intrinsics.checkNotNullParameter(downloadQuality, "quality");
        // The quality chosen now is captured in the new action, so the action can start the
        // download with it later. The same event name is tracked again by DownloadQualityAction.
        AnalyticsHelper.showInterstitial(this.fragment, "scPreview_Download_CLICK", null, null, new DownloadQualityAction(this.fragment, downloadQuality, this.wallpaper, this.host, this.shouldShowInter), 30);
        return kotlin.Unit.INSTANCE;
    }
}
