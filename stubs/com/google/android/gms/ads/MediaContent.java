// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry here): only what the app calls.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    Drawable getMainImage();
}
