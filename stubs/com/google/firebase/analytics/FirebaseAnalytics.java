// Stand-in for com.google.firebase:firebase-analytics (not served by the registry here).
// It keeps every logged event in memory so tests can read what the app reported; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    /** One logged event: its name and a copy of its parameters. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    private static FirebaseAnalytics instance;
    private static final List<LoggedEvent> events = Collections.synchronizedList(new ArrayList<>());

    /** The SDK's internal logger (the compiled ktx code calls a.zza(name, params)). */
    public final Internal a = new Internal();

    public final class Internal {
        public void zza(String name, Bundle params) {
            logEvent(name, params);
        }
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Any name is kept here; Firebase drops events whose names break its length or reserved-prefix
     * rules.
     */
    public void logEvent(String name, Bundle params) {
        events.add(new LoggedEvent(name, params == null ? new Bundle() : new Bundle(params)));
    }

    /**
     * Ignored here; Firebase Analytics attaches the property to later events.
     */
    public void setUserProperty(String name, String value) {
    }

    /** What the app logged so far (stand-in only, for tests). */
    public static List<LoggedEvent> loggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** Forgets the logged events (stand-in only, for tests). */
    public static void clearLoggedEvents() {
        events.clear();
    }
}
