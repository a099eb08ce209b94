/*
 * Holds four untyped captures and a mode, and on invoke casts them to the types that mode needs.
 * Mode 0 fills an epoxy controller with wallpaper items built by the captured WallpaperNavigator;
 * every other mode throws.
 */
package app.wp3.generated;



import app.base.BaseViewBindingFragment;
import app.wp3.ui.ViewActionLambda;

import com.wp3.base.epoxy.PaddingConfiguration;


import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperScreenAction implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Object owner;
    public final Object source;
    public final Object state;
    public final Object context;

    /**
     * For mode 0 the order is navigator, wallpaper list, padding configuration, host fragment; a
     * mismatch shows up as ClassCastException when invoked.
     */
    public WallpaperScreenAction(Object owner, Object source, Object state, Object context, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.source = source;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        Object context = this.context;
        Object state = this.state;
        Object source = this.source;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                WallpaperNavigator navigator = (WallpaperNavigator) owner;
                List wallpapers = (List) source;
                PaddingConfiguration configuration = (PaddingConfiguration) state;
                BaseViewBindingFragment host = (BaseViewBindingFragment) context;
                com.airbnb.epoxy.EpoxyController controller = (com.airbnb.epoxy.EpoxyController) o;
                Intrinsics.checkNotNullParameter(navigator, "this$0");
                Intrinsics.checkNotNullParameter(wallpapers, "$wallpapers");
                // The padding configuration is the one capture not null-checked; it is passed on
                // as it is.
                Intrinsics.checkNotNullParameter(host, "$this_providesWallpaper");
                Intrinsics.checkNotNullParameter(controller, "<this>");
                Iterator iterator = navigator.buildWallpaperItems(wallpapers, configuration,
                        new ViewActionLambda(1, host, navigator)).iterator();
                int i = 0;
                // Each wallpaper item is followed by the navigator's extra item for its index,
                // when there is one. For example, three wallpapers with an extra only at index 1
                // give the models w0, w1, extra, w2.
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = i + 1;
                    // Guards the index against wrapping past Integer.MAX_VALUE into negative
                    // numbers. The call throws, so the throw null after it is never reached.
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    controller.add((com.airbnb.epoxy.EpoxyModel) item);
                    com.airbnb.epoxy.EpoxyModel extraItem = navigator.getExtraItem(i);
                    if (extraItem != null) {
                        controller.add(extraItem);
                    }
                    i = nextIndex;
                }
                return unit;
            default:
                // The ad layer's kind (hide inline ads while a full-screen ad shows, over
                // AdLockInterceptor/InlineAdDispatchJob) was cut: nothing constructs it.
                throw new UnsupportedOperationException("WallpaperScreenAction mode " + mode + " is not in this build");
        }
    }
}
