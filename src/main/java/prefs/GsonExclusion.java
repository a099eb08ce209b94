/*
 * Gson exclusion strategy that never skips a whole class but drops any field named ClassLoader or
 * mFlags, compared ignoring case, so a field named classloader is skipped too.
 */
package prefs;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import kotlin.text.StringsKt;

public final class GsonExclusion implements ExclusionStrategy {

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return StringsKt.equals(f.getName(), "ClassLoader", true) || StringsKt.equals(f.getName(), "mFlags", true);
    }

}
