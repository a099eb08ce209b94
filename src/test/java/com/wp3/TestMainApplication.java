/*
 * Subclass of MainApplication used in the Robolectric tests; it creates a BasketContext with this
 * application and only then runs the app's own onCreate, so the holder is in place before any
 * start-up code runs.
 */
package com.wp3;

import dev.norletor.haki.basket.BasketContext;

/**
 * The app as the system starts it: the manifest's start-up provider runs its context holder
 * (BasketContext) before the app's onCreate. Robolectric starts no provider by itself.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        new BasketContext().create(this);
        super.onCreate();
    }
}
