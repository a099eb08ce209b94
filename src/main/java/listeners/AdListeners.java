/*
 * A static factory with no instances that wraps MergedAdListener's constructor, so Java callers
 * pass the first listener, the rest as an array and a configuring function.
 */
package listeners;

import app.ads.fullscreen.AdListener2;
import app.ads.fullscreen.MergedAdListener;
import kotlin.jvm.functions.Function1;

/** Builds one listener out of several (the Java-side form of listeners.addVisitor/combine). */
public final class AdListeners {
    private AdListeners() {
    }

    /** [first] then [others] get every event; [configure] sets the merged listener's callbacks. */
    public static MergedAdListener merge(AdListener2 first, AdListener2[] others, Function1 configure) {
        return new MergedAdListener(first, others, configure);
    }
}
