/*
 * Base for named SharedPreferences stores whose file opens on the first getPreferences call, using
 * BasketContext.appContext. listeners holds property delegates keyed by preference key, and
 * DEFAULT_STORE is the shared fallback store.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;

import dev.norletor.haki.basket.BasketContext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PreferenceStore {
    public static final DefaultPrefs DEFAULT_STORE = new DefaultPrefs("devil-fruits");
    public final LinkedHashMap listeners;
    public final Lazy preferences;
    public final String name;

    public PreferenceStore(String str) {
        this.name = str;
        // Deferring the open lets stores, including the static DEFAULT_STORE, be built before the
        // context exists; reading preferences earlier throws IllegalStateException.
        this.preferences = LazyKt.lazy(() -> {
            Context context = BasketContext.appContext;
            if (context == null) {
                throw new IllegalStateException("Haki Basket has not been initialized.");
            }
            return context.getSharedPreferences(name, Context.MODE_PRIVATE);
        });
        this.listeners = new LinkedHashMap();
    }

    public final SharedPreferences getPreferences() {
        Object value = this.preferences.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }
}
