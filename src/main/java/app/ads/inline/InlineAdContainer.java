package app.ads.inline;

import android.content.Context;
import android.view.View;

import dev.norletor.haki.ads.inline.InlineAdView;

public final class InlineAdContainer extends InlineAdView {

    public InlineAdContainer(Context context) {
        super(context);
        d();
    }

    @Override
    public final void addView(View view) {
        super.addView(view);
        // 0 is View.VISIBLE, set only after super.addView has attached the view.
        setVisibility(0);
    }

    // Keeps the container hidden until an ad view is added.
    public final void d() {
        setVisibility(8);
    }
}
