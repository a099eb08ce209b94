/*
 * Holds the crash screen's views, each looked up once by id from the root ConstraintLayout.
 */
package com.android.haki.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wallpapers.wallpaper4k.livewallpaper.R;

/** View binding of stub_activity_crash (the crash screen). */
public final class StubActivityCrashBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnSend;
    public final EditText edtFeedback;
    public final TextView tvHelp;

    private StubActivityCrashBinding(ConstraintLayout root) {
        this.rootView = root;
        // findViewById returns null for an id missing from the layout, so a changed layout shows
        // up as a null field rather than failing at bind.
        this.btnSend = root.findViewById(R.id.btnSend);
        this.edtFeedback = root.findViewById(R.id.edtFeedback);
        this.tvHelp = root.findViewById(R.id.tvHelp);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static StubActivityCrashBinding bind(View view) {
        // The view passed in must be the layout's root ConstraintLayout, or the cast throws.
        return new StubActivityCrashBinding((ConstraintLayout) view);
    }
}
