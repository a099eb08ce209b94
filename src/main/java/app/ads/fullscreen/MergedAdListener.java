/*
 * Builds a composite listener from a first listener plus an array of others. A configure function
 * then sets its callbacks on the finished object.
 */
package app.ads.fullscreen;

import kotlin.jvm.functions.Function1;

/**
 * A listener that hands every event to [first] and then to [others]; [configure] sets its
 * callbacks (onResult, onSuccessCallback, ...) once it is built.
 */
public final class MergedAdListener extends CompositeAdListener {

    public MergedAdListener(AdListener2 first, AdListener2[] others, Function1 configure) {
        super(join(first, others));
        if (configure != null) {
            configure.invoke(this);
        }
    }

    private static AdListener2[] join(AdListener2 first, AdListener2[] others) {
        // first goes at index 0, so with two others the array has length 3 and the order first,
        // others[0], others[1].
        AdListener2[] all = new AdListener2[others.length + 1];
        all[0] = first;
        System.arraycopy(others, 0, all, 1, others.length);
        return all;
    }
}
