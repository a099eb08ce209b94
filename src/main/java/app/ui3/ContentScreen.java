/*
 * A screen that adds nothing to BaseScreen and passes its context and arguments straight to it.
 */
package app.ui3;

import base.BaseScreen;
import screen.ScreenArgs;
import screen.ScreenContext;

public final class ContentScreen extends BaseScreen {
    public ContentScreen(ScreenContext context, ScreenArgs args) {
        super(context, args);
    }
}
