/*
 * Boolean preference property that reads and writes through SharedPreferences under the key
 * returned by getKey(), falling back to defaultValue when nothing is stored. explicitKey exposes
 * the key given here, which may be null, and setKeyName can replace it later. No expiry is used.
 */
package prefs;

import android.content.SharedPreferences;

import app.prefs.PreferenceProperty;
import expiry.Expiry;

public final class BooleanPref extends PreferenceProperty<Boolean> {

    public String key;

    public final boolean defaultValue;

    public final Expiry converter;

    // Bit 0 of mask discards the given key
    public BooleanPref(String key, boolean defaultValue, int mask) {
        // Only bit 0 is tested, so a mask of 3 also discards the key while a mask of 2 keeps it.
        this.key = (mask & 1) != 0 ? null : key;
        this.defaultValue = defaultValue;
        this.converter = null;
    }

    @Override
    public Object readValue(SharedPreferences preferences) {
        return preferences.getBoolean(getKey(), defaultValue);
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
    public Object writeValue(SharedPreferences.Editor editor, Object value) {
        // The value must be a Boolean; a null value fails when it is unboxed for putBoolean.
        return editor.putBoolean(getKey(), (Boolean) value);
    }

    @Override
    public void setKeyName(String mKey) {
        this.key = mKey;
    }

}
