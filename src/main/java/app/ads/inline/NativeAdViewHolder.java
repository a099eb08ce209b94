/*
 * Wraps an inflated native ad view and looks up its card, title, body, button, icon and media
 * children by id. Only the root view and the button are kept in fields.
 */
package app.ads.inline;

import android.view.View;

import com.wallpapers.wallpaper4k.livewallpaper.R;

import dev.norletor.haki.ads.inline.NativeBody;
import dev.norletor.haki.ads.inline.NativeButton;
import dev.norletor.haki.ads.inline.NativeCard;
import dev.norletor.haki.ads.inline.NativeIcon;
import dev.norletor.haki.ads.inline.NativeMedia;
import dev.norletor.haki.ads.inline.NativeTitle;

public final class NativeAdViewHolder {
    public final NativeButton button;
    public final View view;

    public NativeAdViewHolder(View view) {
        this.view = view;
        // A missing id gives null, which casts without error. A child of another type makes the
        // cast throw ClassCastException.
        NativeCard nativeCard = (NativeCard) view.findViewById(R.id.haki_ad_native_card);
        NativeTitle nativeTitle = (NativeTitle) view.findViewById(R.id.haki_ad_native_title);
        NativeBody nativeBody = (NativeBody) view.findViewById(R.id.haki_ad_native_body);
        this.button = (NativeButton) view.findViewById(R.id.haki_ad_native_button);
        NativeIcon nativeIcon = (NativeIcon) view.findViewById(R.id.haki_ad_native_icon);
        NativeMedia nativeMedia = (NativeMedia) view.findViewById(R.id.haki_ad_native_media);
    }
}
