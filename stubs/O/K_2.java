package O;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Adapter: the obfuscated name under which the first commit calls ViewCompat's insets listener setter. */
public final class K_2 {
    private K_2() {
    }

    public static void n(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
