/*
 * Base for delegates that keep a property value in SharedPreferences. provideDelegate must run
 * first: it records the property, settles the key and registers the delegate with its store. That
 * store is the owner when the owner is a PreferenceStore and DEFAULT_STORE otherwise, and getValue
 * and setValue choose it the same way. Subclasses read and write the typed value, while this class
 * adds an optional '<key>_expired_at' deadline.
 */
package app.prefs;

import android.content.SharedPreferences;

import expiry.Expiry;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public abstract class PreferenceProperty<T> implements kotlin.properties.ReadWriteProperty<Object, T>, SharedPreferences.OnSharedPreferenceChangeListener {
    public boolean hasCustomKey;
    public KProperty property;

    public void onBound(PreferenceStore preferenceStore) {
    }

    public abstract void setKeyName(String str);

    /**
     * Returns the explicit key if non-null, else the bound property's name; with neither, the
     * uninitialized-property exception is thrown, so no read or write may happen before
     * provideDelegate.
     */
    public final String getKey() {
        String explicitKey = explicitKey();
        if (explicitKey != null) {
            return explicitKey;
        }
        KProperty boundProperty = this.property;
        if (boundProperty != null) {
            return boundProperty.getName();
        }
        Intrinsics.throwUninitializedPropertyAccessException("property");
        throw null;
    }

    public final PreferenceProperty<T> provideDelegate(Object obj, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.property = property;
        String explicitKey = explicitKey();
        // An empty explicit key counts as absent, so hasCustomKey stays false and the property
        // name goes to setKeyName.
        if (explicitKey != null && explicitKey.length() != 0) {
            this.hasCustomKey = true;
        } else {
            setKeyName(property.getName());
        }
        PreferenceStore preferenceStore = PreferenceStore.DEFAULT_STORE;
        if (!(obj instanceof PreferenceStore)) {
            obj = null;
        }
        PreferenceStore preferenceStore2 = (PreferenceStore) obj;
        if (preferenceStore2 == null) {
            preferenceStore2 = PreferenceStore.DEFAULT_STORE;
        }
        // listeners is keyed by the resolved key, so a second delegate with the same key in the
        // same store replaces the earlier map entry.
        preferenceStore2.listeners.put(getKey(), this);
        preferenceStore2.getPreferences().registerOnSharedPreferenceChangeListener(this);
        onBound(preferenceStore2);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T getValue(Object obj, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        PreferenceStore preferenceStore = PreferenceStore.DEFAULT_STORE;
        if (!(obj instanceof PreferenceStore)) {
            obj = null;
        }
        PreferenceStore preferenceStore2 = (PreferenceStore) obj;
        if (preferenceStore2 == null) {
            preferenceStore2 = PreferenceStore.DEFAULT_STORE;
        }
        SharedPreferences preferences = preferenceStore2.getPreferences();
        // Drop the stored value once its expiry time has passed
        long j = preferences.getLong(getKey() + "_expired_at", 0);
        // A missing timestamp reads as 0 and never expires; e.g. expired_at 1000 and now 2000
        // removes the value and its timestamp before readValue runs.
        if (j > 0 && j < System.currentTimeMillis()) {
            preferences.edit().remove(getKey()).remove(getKey() + "_expired_at").apply();
        }
        return (T) readValue(preferences);
    }

    /** setValue as the ad layer's Java callers write it: the value before the property. */
    public final void setValue(Object obj, T value, KProperty<?> property) {
        setValue(obj, property, value);
    }

    @Override
    public final void setValue(Object obj, KProperty<?> property, T obj2) {
        Intrinsics.checkNotNullParameter(property, "property");
        PreferenceStore preferenceStore = PreferenceStore.DEFAULT_STORE;
        if (!(obj instanceof PreferenceStore)) {
            obj = null;
        }
        PreferenceStore preferenceStore2 = (PreferenceStore) obj;
        if (preferenceStore2 == null) {
            preferenceStore2 = PreferenceStore.DEFAULT_STORE;
        }
        SharedPreferences.Editor edit = preferenceStore2.getPreferences().edit();
        Intrinsics.checkNotNull(edit);
        writeValue(edit, obj2);
        // The deadline is now plus the expiry length, e.g. now 10000 ms and a 5000 ms expiry
        // stores 15000; it goes through the same editor, so value and deadline are applied
        // together.
        if (expiry() != null) {
            String str = getKey() + "_expired_at";
            long currentTimeMillis = System.currentTimeMillis();
            Expiry expiry = expiry();
            Intrinsics.checkNotNull(expiry);
            edit.putLong(str, expiry.getInWholeMilliseconds() + currentTimeMillis);
        }
        edit.apply();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        Intrinsics.areEqual(str, getKey());
    }

    public abstract Object defaultValue();

    public abstract Expiry expiry();

    public abstract String explicitKey();

    /**
     * Called by getValue after any expired entry has been removed from preferences.
     */
    public abstract Object readValue(SharedPreferences sharedPreferences);

    public abstract Object writeValue(SharedPreferences.Editor editor, Object obj);
}
