/*
 * Pads a view by the system-bar insets each time window insets are dispatched to it, replacing the
 * view's own padding, so its content stays clear of the status and navigation bars.
 */
package com.android.haki.system;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** The ad layer's insets listeners by kind: 1 pads the view by the system bars (the crash screen). */
public final class SystemBarsPaddingListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public SystemBarsPaddingListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are returned unconsumed, so the view's children still receive them.
        return insets;
    }
}
