/*
 * Saves the suspended state of FilteredWallpaperViewModel.loadFiltered. On resume, invokeSuspend
 * stores the delivered result, sets the top bit of label and calls loadFiltered again with this
 * same object. Between steps, the object's fields hold the view model and the filter type.
 */
package app.wallpaper;

import app.filter.FilterType;

public final class FilterStateContinuation extends cf.c {
    public FilterType filterType;
    public int label;
    public Object result;
    public final FilteredWallpaperViewModel this$0;

    public FilteredWallpaperViewModel viewModel;

    public FilterStateContinuation(FilteredWallpaperViewModel filteredWallpaperViewModel, af.e continuation) {
        super(continuation);
        this.this$0 = filteredWallpaperViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FilteredWallpaperViewModel.loadFiltered(this.this$0, this);
    }
}
