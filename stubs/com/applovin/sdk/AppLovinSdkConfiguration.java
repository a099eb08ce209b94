// Stand-in for the AppLovin MAX SDK (not served by the registry here): only what the app calls; init completes on the main looper.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    @Override
    public String toString() {
        return "AppLovinSdkConfiguration(stand-in)";
    }
}
