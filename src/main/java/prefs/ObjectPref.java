/*
 * Preference property for values of any type, cached in a MutableStateFlow so that readValue never
 * touches storage. The flow starts at the default value and is refilled from SharedPreferences
 * when the property is bound to a store and whenever its own key changes. Every write sets the
 * flow first. Strings and boxed primitives map to the matching SharedPreferences calls, and any
 * other type goes through JSON made by the shared Json.gson. Read and write failures are logged
 * and passed to Analytics.recordException, then become the default value or Unit instead of
 * propagating.
 */
package prefs;

import android.content.SharedPreferences;

import java.util.Objects;

import analytics.Analytics;
import app.prefs.PreferenceProperty;
import app.prefs.PreferenceStore;
import dev.norletor.haki.basket.FruitParsingException;
import expiry.Expiry;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import timber.log.Timber;

public final class ObjectPref<T> extends PreferenceProperty<T> {

    public String key;

    public final Object defaultValue;

    public final Expiry converter;

    /**
     * Turns a value that is not a string or boxed primitive into the string writeValue stores.
     */
    public final Function1 serializer;

    public final Function1 deserializer;

    /**
     * Applied to each parsed object before it becomes the value; it starts as identity and, unlike
     * the other functions, is not final, so it may be reassigned.
     */
    public Function1 fallbackDeserializer;

    /**
     * Only the reference is volatile; the flow itself holds the cached value that readValue
     * returns and writes replace.
     */
    public volatile MutableStateFlow<Object> valueFlow;

    public ObjectPref(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.converter = null;
        // Both directions use the shared Json.gson; reading parses into the default value's class.
        this.serializer = value -> Json.gson.toJson(value);
        // The target class is defaultValue's runtime class, looked up when parsing runs, so Gson
        // never sees the generic parameters of T.
        this.deserializer = json -> Json.gson.fromJson((String) json, defaultValue.getClass());
        this.fallbackDeserializer = value -> value;
        // Starting at the default gives readers a value before onBound has loaded the stored one.
        this.valueFlow = StateFlowKt.MutableStateFlow(defaultValue);
    }

    @Override
    public synchronized Object readValue(SharedPreferences preferences) {
        // Synchronized with writeValue, so a read never interleaves with a write on this object;
        // the preferences argument is not used.
        return valueFlow.getValue();
    }

    @Override
    public Object defaultValue() {
        return defaultValue;
    }

    @Override
    public Expiry expiry() {
        return converter;
    }

    @Override
    public String explicitKey() {
        return key;
    }

    @Override
    public void onBound(PreferenceStore preferenceStore) {
        // Replaces the default the flow started with by the stored value once a store is
        // available.
        valueFlow.setValue(readStoredValue(preferenceStore.getPreferences()));
    }

    @Override
    public synchronized Object writeValue(SharedPreferences.Editor editor, Object value) {
        // The flow is updated before the editor call, so readers see the new value even when
        // storing it then ends in the catch below.
        valueFlow.setValue(value);

        Object result;
        try {
            if (value instanceof String) {
                result = editor.putString(getKey(), (String) value);
            } else if (value instanceof Integer) {
                result = editor.putInt(getKey(), ((Number) value).intValue());
            } else if (value instanceof Float) {
                result = editor.putFloat(getKey(), ((Number) value).floatValue());
            } else if (value instanceof Double) {
                // SharedPreferences has no double type, so the value is narrowed to float; 0.1
                // comes back from readStoredValue as 0.10000000149011612.
                result = editor.putFloat(getKey(), (float) ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                result = editor.putBoolean(getKey(), (Boolean) value);
            } else if (value instanceof Long) {
                result = editor.putLong(getKey(), ((Number) value).longValue());
            } else {
                // Every other value, a null one included, reaches this branch and is stored as the
                // string the serializer returns.
                String serialized = (String) serializer.invoke(value);
                result = editor.putString(getKey(), serialized);
            }
        } catch (Exception ex) {
            Timber.Forest.e("Set " + key + " failed: " + ex.getMessage(), ex);
            Analytics.recordException(new FruitParsingException(ex));
            // On failure Unit is returned in place of the editor, which keeps the result non-null
            // for the check below.
            result = Unit.INSTANCE;
        }
        Objects.requireNonNull(result);
        return result;
    }

    @Override
    public void setKeyName(String mKey) {
        this.key = mKey;
    }

    public Object readStoredValue(SharedPreferences preferences) {
        Object result;
        try {
            // The branch follows the default's type, not what is stored, so a preference with an
            // Integer default is read with getInt whatever was written.
            if (defaultValue instanceof String) {
                result = preferences.getString(getKey(), (String) defaultValue);
            } else if (defaultValue instanceof Integer) {
                result = preferences.getInt(getKey(), ((Number) defaultValue).intValue());
            } else if (defaultValue instanceof Float) {
                result = preferences.getFloat(getKey(), ((Number) defaultValue).floatValue());
            } else if (defaultValue instanceof Double) {
                // Stored as a float, so the value is widened back to a Double for Double-typed
                // preferences.
                result = (double) preferences.getFloat(getKey(), (float) ((Number) defaultValue).doubleValue());
            } else if (defaultValue instanceof Boolean) {
                result = preferences.getBoolean(getKey(), (Boolean) defaultValue);
            } else if (defaultValue instanceof Long) {
                result = preferences.getLong(getKey(), ((Number) defaultValue).longValue());
            } else {
                String stringValue = preferences.getString(getKey(), null);
                // With no stored string the default is returned directly, and fallbackDeserializer
                // is not applied to it.
                if (stringValue == null) {
                    return defaultValue;
                }
                // Parsing runs first and fallbackDeserializer then receives the parsed object; an
                // exception from either ends in the catch, which yields the default.
                result = fallbackDeserializer.invoke(deserializer.invoke(stringValue));
            }
        } catch (Exception ex) {
            Timber.Forest.e("Parse " + key + " failed: " + ex.getMessage(), ex);
            Analytics.recordException(new FruitParsingException(ex));
            result = defaultValue;
        }

        return result;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only a change to this property's own key reloads the flow. The key parameter shadows the
        // field, so the log below prints the changed key, which here equals getKey().
        if (Objects.equals(key, getKey())) {
            Objects.requireNonNull(sharedPreferences);
            valueFlow.setValue(readStoredValue(sharedPreferences));
            Timber.Forest.d("[update] " + key + ": " + valueFlow.getValue());
        }

        // The superclass handler runs for every change, matching or not, after any refresh of the
        // flow.
        super.onSharedPreferenceChanged(sharedPreferences, key);
    }

}
