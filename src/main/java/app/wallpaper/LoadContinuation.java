/*
 * Saves the suspended state of FilteredWallpaperViewModel.refreshAndLoad. On resume it stores the
 * result, sets the top bit of label and re-enters refreshAndLoad with itself.
 */
package app.wallpaper;

public final class LoadContinuation extends cf.c {
    public int label;
    public Object result;
    public final FilteredWallpaperViewModel this$0;

    public FilteredWallpaperViewModel viewModel;

    public LoadContinuation(FilteredWallpaperViewModel filteredWallpaperViewModel, af.e continuation) {
        super(continuation);
        this.this$0 = filteredWallpaperViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FilteredWallpaperViewModel.refreshAndLoad(this.this$0, this);
    }
}
