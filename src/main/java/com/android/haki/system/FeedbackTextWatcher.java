/*
 * Copies the crash screen's feedback field into the activity after each edit, so the click
 * handlers read the latest text.
 */
package com.android.haki.system;

import android.text.Editable;
import android.text.TextWatcher;

/** The crash screen's text watchers by kind: 1 keeps the feedback field's text as feedbackText. */
public final class FeedbackTextWatcher implements TextWatcher {
    public final HakiCrashHandlerActivity activity;
    public final int kind;

    public FeedbackTextWatcher(HakiCrashHandlerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stores the whole text on every edit, whatever kind holds; the other two callbacks do
        // nothing.
        activity.setFeedbackText(s.toString());
    }
}
