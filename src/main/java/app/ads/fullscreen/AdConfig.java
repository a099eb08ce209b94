/*
 * Bundles the settings for one fullscreen ad request: an optional inline container, a native
 * layout, a timeout read from HakiConfigs, a dialog choice, fixed native-ad options and a click
 * listener. The constructor also creates the AdEventTracker held in callbacks and points it back
 * at this config. Equality, hashing and toString cover only container, style, timeout, fallback,
 * extras and dialog.
 */
package app.ads.fullscreen;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import dev.norletor.haki.ads.inline.InlineAdView;

import app.ads.inline.NativeAdLayout;
import app.ads2.HakiConfigs;
import app.core.ViewTextHelper;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import java.util.Map;

import io.supa.rest.Intrinsics;

public final class AdConfig {
    public final InlineAdView container;
    public final NativeAdLayout style;
    public final long timeout;
    /**
     * Left null by the constructor and not final; since it takes part in equals and hashCode,
     * setting it changes the config's hash.
     */
    public HakiAd fallback;
    public final Map extras;
    public final DialogOption dialog;
    public final NativeAdOptions options;
    /**
     * Not final; an AdEventTracker built with this config as its request reads it on each click it
     * forwards.
     */
    public Function1 listener;
    public final AdEventTracker callbacks;

    /**
     * Bits of i pick defaults instead of the passed arguments: bit 1 sets container to null, bit 2
     * uses smallLayout001 for style, bit 32 uses secondaryDialog. For example i = 35 (1 + 2 + 32)
     * ignores all three arguments; i = 0 keeps them, and then a null style or dialog fails the
     * checks below.
     */
    public AdConfig(InlineAdView container, NativeAdLayout style, DialogOption dialog, int i) {
        if ((i & 1) != 0) container = null;
        if ((i & 2) != 0) style = NativeAdLayout.smallLayout001;
        HakiConfigs hc = HakiConfigs.INSTANCE;
        KProperty property = HakiConfigs.PROPERTIES[3];
        // The timeout is not a parameter; it is read on each construction from the
        // fullscreenTimeout delegate, using the fourth entry of HakiConfigs.PROPERTIES as its
        // property.
        long timeout = ((Number) HakiConfigs.fullscreenTimeout.getValue(hc, property)).longValue();
        Map extras = MapsKt.emptyMap();
        if ((i & 32) != 0) dialog = DefaultDialog.secondaryDialog;
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.container = container;
        this.style = style;
        this.timeout = timeout;
        this.fallback = null;
        this.extras = extras;
        this.dialog = dialog;

        // Every config gets the same native options, with video starting muted and AdChoices
        // placement 1; they are not part of equality.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions options = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(1).build();
        Intrinsics.checkNotNullExpressionValue(options, "build(...)");
        this.options = options;

        this.listener = new ViewTextHelper(8);
        this.callbacks = new AdEventTracker();
        // Done after all fields are assigned, so the tracker sees a fully built config through
        // request.
        this.callbacks.request = this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        AdConfig adConfig = obj instanceof AdConfig ? (AdConfig) obj : null;

        if (adConfig == null) return false;

        if (!Intrinsics.areEqual(this.container, adConfig.container)) return false;

        if (!Intrinsics.areEqual(this.style, adConfig.style)) return false;

        if (this.timeout != adConfig.timeout) return false;

        if (!Intrinsics.areEqual(this.fallback, adConfig.fallback)) return false;

        if (!Intrinsics.areEqual(this.extras, adConfig.extras)) return false;

        if (!Intrinsics.areEqual(this.dialog, adConfig.dialog)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six equality fields with multiply-by-31; a null container or fallback adds 0,
        // while style, extras and dialog are dereferenced directly.
        InlineAdView inlineAdView = this.container;
        int hashCode = (inlineAdView == null ? 0 : inlineAdView.hashCode()) * 31;

        int hashCode2 = (this.style.hashCode() + hashCode) * 31;

        int i = (hashCode2 + Long.hashCode(this.timeout)) * 31;

        HakiAd hakiAd = this.fallback;
        int hashCode3 = i + (hakiAd != null ? hakiAd.hashCode() : 0);

        int hashCode4 = hashCode3 * 31;

        int hashCode5 = hashCode4 + this.extras.hashCode();

        return (hashCode5 * 31)  + this.dialog.hashCode();
    }

    public final String toString() {
        return "AdRequest(container=" + this.container + ", style=" + this.style + ", timeout=" + this.timeout + ", fallback=" + this.fallback + ", extras=" + this.extras + ", dialog=" + this.dialog + ")";
    }
}
