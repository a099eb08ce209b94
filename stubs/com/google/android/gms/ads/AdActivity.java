// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry here): only what the app calls.
// The screen a full-screen ad shows in; the ad layer's test-ad guard looks into it.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
