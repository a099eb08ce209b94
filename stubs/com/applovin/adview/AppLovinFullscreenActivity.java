// Stand-in for the AppLovin SDK (not served by the registry here): only what the app calls.
// The screen a full-screen ad shows in; the ad layer's test-ad guard looks into it.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
}
