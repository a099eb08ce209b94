/*
 * Int preference property that reads and writes through SharedPreferences under the key returned
 * by getKey(), falling back to defaultValue when nothing is stored. explicitKey exposes the key
 * given here, which may be null, and setKeyName can replace it later. No expiry is used.
 */
package prefs;

import android.content.SharedPreferences;

import app.prefs.PreferenceProperty;
import expiry.Expiry;

public final class IntPref extends PreferenceProperty<Integer> {

    public String key;

    public final int defaultValue;

    public final Expiry converter;

    // Bit 0 of mask discards the given key
    public IntPref(String key, int defaultValue, int mask) {
        // Only bit 0 is tested, so a mask of 3 also discards the key while a mask of 2 keeps it.
        this.key = (mask & 1) != 0 ? null : key;
        this.defaultValue = defaultValue;
        this.converter = null;
    }

    @Override
    public Object readValue(SharedPreferences preferences) {
        return preferences.getInt(getKey(), defaultValue);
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
        // Any Number is narrowed with intValue, so a Double 2.9 is stored as 2 and a Long
        // 4294967297 is stored as 1.
        return editor.putInt(getKey(), ((Number) value).intValue());
    }

    @Override
    public void setKeyName(String mKey) {
        this.key = mKey;
    }

}
