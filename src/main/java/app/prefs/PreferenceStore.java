package app.prefs;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;

import kc.g0_2;

import kotlin.Lazy;

public abstract class PreferenceStore {
    /**
     * Used by any property whose owner is not a PreferenceStore.
     */
    public static final DefaultPrefs DEFAULT_STORE = new DefaultPrefs("devil-fruits");
    public final LinkedHashMap listeners;
    public final Lazy preferences;
    public final String name;

    public PreferenceStore(String str) {
        this.name = str;
        // Prefs are opened lazily, on first getPreferences().
        this.preferences = g0_2.L(new p9.f_2(this, 14));
        this.listeners = new LinkedHashMap();
    }

    public final SharedPreferences getPreferences() {
        Object value = this.preferences.getValue();
        dc.b.p(value, "getValue(...)");
        return (SharedPreferences) value;
    }
}
