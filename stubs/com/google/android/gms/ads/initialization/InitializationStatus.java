// Stand-in for Google Mobile Ads (play-services-ads, not served by the registry here): only what the app calls.
// No mediation adapter is present, so the map is empty.
package com.google.android.gms.ads.initialization;

import java.util.HashMap;
import java.util.Map;

public class InitializationStatus {
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return new HashMap<>();
    }
}
