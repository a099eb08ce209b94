/*
 * Runs once a download quality has been chosen. It records the download click against the
 * fragment, then asks the preview callbacks to start the download with that quality.
 */
package app.preview.tasks;

import com.wp3.features.wallpaper.DownloadQuality;
import com.wp3.features.wallpaper.Wallpaper;

import app.core.AnalyticsHelper;
import app.base.BaseViewBindingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadQualityAction implements kotlin.jvm.functions.Function0 {
    public final Wallpaper wallpaper;
    public final PreviewImageCallbacks host;
    public final BaseViewBindingFragment fragment;
    public final DownloadQuality quality;
    public final boolean shouldShowInter;
    public DownloadQualityAction(BaseViewBindingFragment fragment, DownloadQuality downloadQuality, Wallpaper wallpaper, PreviewImageCallbacks previewImageCallbacks, boolean shouldShowInter) {
        this.fragment = fragment;
        this.host = previewImageCallbacks;
        this.wallpaper = wallpaper;
        this.quality = downloadQuality;
        this.shouldShowInter = shouldShowInter;
    }
    @Override
    public final Object invoke() {
        // Every captured value is checked before use, so a null fails here rather than inside
        // startDownload.
        Intrinsics.checkNotNullParameter(this.fragment, "$this_onDownloadClick");
        Intrinsics.checkNotNullParameter(this.host, "this$0");
        Intrinsics.checkNotNullParameter(this.wallpaper, "$wallpaper");
        Intrinsics.checkNotNullParameter(this.quality, "$quality");
        AnalyticsHelper.trackScreenView(this.fragment, "scPreview_Download_CLICK");
        // The wallpaper type is passed as null. The interstitial flag is forwarded unchanged from
        // DownloadQualityHandler.
        this.host.startDownload(null, this.wallpaper, this.quality, this.shouldShowInter);
        return kotlin.Unit.INSTANCE;
    }
}
