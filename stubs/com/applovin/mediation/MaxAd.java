// Stand-in for the AppLovin MAX SDK (not served by the registry here): only what the app calls.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    double getRevenue();

    MaxAdFormat getFormat();
}
