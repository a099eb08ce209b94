package i5;

import android.os.Bundle;

/**
 * Adapter: the obfuscated name under which the first commit fills Firebase Analytics' event
 * parameters (the KTX ParametersBuilder): {@code a(key, value)} puts a parameter into the bundle
 * {@link #a}.
 */
public final class b {
    public final Bundle a = new Bundle();

    public final void a(String key, String value) {
        a.putString(key, value);
    }
}
