/*
 * Continuation for WallpaperViewModel.fetchWallpapers: on resume it stores the result, marks label
 * and calls fetchWallpapers again with itself.
 */
package app.wallpaper.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class WallpaperStateContinuation extends ContinuationImpl {
    public int label;
    public final WallpaperViewModel this$0;
    public WallpaperViewModel L$0;
    public Object result;
    public List L$1;
    public List L$2;

    public WallpaperStateContinuation(WallpaperViewModel wallpaperViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = wallpaperViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit, so label 2 becomes 0x80000002 and its
        // low bits stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchWallpapers(this);
    }
}
