package com.airbnb.epoxy;

import java.util.BitSet;
import java.util.List;

/**
 * Adapter: the obfuscated name under which the first commit builds Epoxy's CarouselModel_ (d = id,
 * g = spanSizeOverride, f = numViewsToShowOnScreen, e = models; the fields a and c are the inlined
 * paddingDp setter's bit set and value, which the caller sets through paddingDp). Hands on to
 * CarouselModel_.
 */
public class q_2 extends CarouselModel_ {
    public final BitSet a = new BitSet(7);
    public int c = -1;

    public q_2 d(String id) {
        id(id);
        return this;
    }

    public q_2 g(EpoxyModel.SpanSizeOverrideCallback callback) {
        spanSizeOverride(callback);
        return this;
    }

    public q_2 f(float numViews) {
        numViewsToShowOnScreen(numViews);
        return this;
    }

    @SuppressWarnings("unchecked")
    public q_2 e(List models) {
        models((List<? extends EpoxyModel<?>>) models);
        return this;
    }
}
