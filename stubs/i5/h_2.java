package i5;

import android.app.Activity;

/**
 * Adapter: an obfuscated library call the crash screen makes with itself after its content is set.
 * Which library member it names cannot be told from the code; it does nothing here.
 */
public final class h_2 {
    private h_2() {
    }

    public static void g(Activity activity) {
    }
}
