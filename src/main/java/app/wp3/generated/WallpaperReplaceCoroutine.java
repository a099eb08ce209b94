package app.wp3.generated;

import java.util.List;

/**
 * Pushes the given list into viewModel.categoriesFlow. The body has no suspension point, so it
 * finishes in one step.
 */
public final class WallpaperReplaceCoroutine extends cf.i_2 implements if_.c {
    public final WallpaperViewModel viewModel;
    public final List wallpapers;

    public WallpaperReplaceCoroutine(WallpaperViewModel viewModel, List wallpapers, af.e completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.wallpapers = wallpapers;
    }

    @Override
    public final af.e create(Object value, af.e completion) {
        return new WallpaperReplaceCoroutine(viewModel, wallpapers, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // invoke runs the body directly and returns unit, never the suspended marker.
        WallpaperReplaceCoroutine coroutine = (WallpaperReplaceCoroutine) create((yh.d0_2) value, (af.e) completion);
        we.y_2 unit = we.y_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bf.a_2 suspended = bf.a_2.COROUTINE_SUSPENDED;
        kc.y_2.U(result);
        viewModel.categoriesFlow.h(wallpapers);
        return we.y_2.a;
    }
}
