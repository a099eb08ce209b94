/*
 * Long preference property that reads and writes through SharedPreferences under the key returned
 * by getKey(), falling back to defaultValue when nothing is stored. explicitKey exposes the key
 * given here, which may be null, and setKeyName can replace it later. No expiry is used.
 */
package prefs;

import android.content.SharedPreferences;

import app.prefs.PreferenceProperty;
import expiry.Expiry;

public final class LongPref extends PreferenceProperty<Long> {

    public String key;

    public final long defaultValue;

    public final Expiry converter;

    // Bit 0 of mask discards the given key
    public LongPref(String key, long defaultValue, int mask) {
        // Only bit 0 is tested, so a mask of 3 also discards the key while a mask of 2 keeps it.
        this.key = (mask & 1) != 0 ? null : key;
        this.defaultValue = defaultValue;
        this.converter = null;
    }

    @Override
    public Object readValue(SharedPreferences preferences) {
        return preferences.getLong(getKey(), defaultValue);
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
        // Any Number is converted with longValue, so an Integer 5 becomes 5L and a Double 2.7
        // becomes 2.
        return editor.putLong(getKey(), ((Number) value).longValue());
    }

    @Override
    public void setKeyName(String mKey) {
        this.key = mKey;
    }

}
