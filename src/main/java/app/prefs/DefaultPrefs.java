/*
 * Concrete PreferenceStore that only passes its file name to the base constructor.
 */
package app.prefs;

public final class DefaultPrefs extends PreferenceStore {
    public DefaultPrefs(String str) {
        super(str);
    }
}
