/*
 * One click listener class serves two buttons of the search header, chosen by the integer given at
 * construction. Id 0 leaves the screen through navigateBack. Any other id logs a submit event and
 * reloads the wallpapers through the view model. SearchEpoxyBuilder passes 0 for the back button
 * and 1 for the search icon.
 */
package search.viewmodel;

import android.view.View;

import app.core.AnalyticsHelper;

import com.wp3.screens.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final SearchFragment f$0;

    public SearchClickListener(SearchFragment searchFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        SearchFragment searchFragment = this.f$0;
        // Only 0 is matched explicitly, so 1, or any other value, takes the submit branch.
        switch (classId) {
            case 0:
                int backInit = SearchFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                searchFragment.navigateBack();
                return;
            default:
                int submitInit = SearchFragment.$r8$clinit;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // The event is logged before the reload starts, so it is recorded even if the
                // refresh later fails.
                AnalyticsHelper.trackScreenView(searchFragment, "scSearch_Search_Submit");
                searchFragment.getViewModel().refreshWallpapers();
                return;
        }
    }
}
