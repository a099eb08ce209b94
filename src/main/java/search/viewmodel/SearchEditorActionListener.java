/*
 * Handles the search field's editor action. Whatever action id arrives, it copies the field's
 * current text into the view model's query flow and returns true, telling Android the action was
 * handled.
 */
package search.viewmodel;

import android.view.KeyEvent;
import android.widget.TextView;

import com.wp3.databinding.LayoutSearchHeaderBinding;
import com.wp3.screens.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final LayoutSearchHeaderBinding f$0;
    public final SearchFragment f$1;

    public SearchEditorActionListener(SearchFragment searchFragment, LayoutSearchHeaderBinding layoutSearchHeaderBinding) {
        this.f$0 = layoutSearchHeaderBinding;
        this.f$1 = searchFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int classInit = SearchFragment.$r8$clinit;
        Intrinsics.checkNotNullParameter(this.f$1, "this$0");
        Intrinsics.checkNotNullParameter(this.f$0, "$this_SearchHeaderItem");
        SearchViewModel viewModel = this.f$1.getViewModel();
        // Reads the text through the binding rather than the textView argument. The two are the
        // same widget, because SearchEpoxyBuilder attaches this listener to etSearch.
        String query = this.f$0.etSearch.getText().toString();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(query, "query");
        // Writes the flow directly, skipping the debounce in SearchQueryWatcher. An equal string
        // does not emit again, because StateFlow compares values with equals.
        viewModel.queryFlow.setValue(query);
        return true;
    }
}
