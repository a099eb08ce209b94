/*
 * String preference property whose mode decides how a missing value is read: mode 0 returns what
 * getString gives, and any other mode turns a null result into an empty string. Writes, expiry,
 * key lookup and renaming behave the same in every mode. Both secondary constructors clamp mode so
 * any value other than 1 becomes 0, while the primary constructor keeps the mode exactly as given.
 */
package prefs;

import android.content.SharedPreferences;

import app.prefs.PreferenceProperty;
import expiry.Expiry;

public final class StringPref extends PreferenceProperty<String> {

    // 0 returns a missing value as null, 1 returns it as ""
    public int mode;

    public String key;

    public final String defaultValue;

    public final Expiry converter;

    public StringPref(String key, String defaultValue, Expiry converter, int mode) {
        this.mode = mode;
        this.key = key;
        this.defaultValue = defaultValue;
        this.converter = converter;
    }

    // Bit 0 of mask discards the given key
    public StringPref(String key, String defaultValue, int mask, int mode) {
        // The mode is clamped first, so mode 5 becomes 0, and this constructor never passes an
        // expiry.
        this(mode != 1 ? 0 : 1, (mask & 1) != 0 ? null : key, defaultValue, (Expiry) null);
    }

    public StringPref(int mode, String key, String defaultValue, Expiry converter) {
        // Clamps mode the same way, then passes the arguments in the primary constructor's order.
        this(key, defaultValue, converter, mode != 1 ? 0 : 1);
    }

    @Override
    public Object readValue(SharedPreferences preferences) {
        return (int) this.mode != 0 ? readString(preferences) : readString(preferences);
    }

    @Override
    public Object defaultValue() {
        return defaultValue;
    }

    @Override
    public Expiry expiry() {
        return mode != 0 ? converter : converter;
    }

    @Override
    public String explicitKey() {
        return mode != 0 ? key : key;
    }

    @Override
    public Object writeValue(SharedPreferences.Editor editor, Object value) {
        return (int) this.mode != 0 ? writeString(editor, (String) value) : writeString(editor, (String) value);
    }

    @Override
    public void setKeyName(String mKey) {
        switch (mode) {
            case 0:
                this.key = mKey;
                break;
            default:
                this.key = mKey;
                break;
        }
    }

    public String readString(SharedPreferences preferences) {
        int i = this.mode;
        String str = this.defaultValue;
        switch (i) {
            case 0:
                // Returns defaultValue when the key is missing, so the result is null if the
                // default is null.
                return preferences.getString(super.getKey(), str);
            // Any mode other than 0 takes this branch, so a mode of 2 kept by the primary
            // constructor also maps null to ""; with nothing stored and a null default the result
            // is "".
            default: {
                String string = preferences.getString(super.getKey(), str);
                return string == null ? "" : string;
            }
        }
    }

    public SharedPreferences.Editor writeString(SharedPreferences.Editor editor, String str) {
        switch (this.mode) {
            case 0:
                return editor.putString(super.getKey(), str);
            default:
                return editor.putString(super.getKey(), str);
        }
    }

}
