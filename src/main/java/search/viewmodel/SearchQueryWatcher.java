/*
 * Text watcher on the search field that debounces typing and swaps the header icons. Each change
 * cancels the job the fragment holds in searchJob and starts a new SearchDebounce in the view's
 * lifecycle scope, so only the last change in a quick burst survives. Non-empty text shows the
 * clear icon and hides the search icon; empty text does the reverse. Only onTextChanged has a
 * body.
 */
package search.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Job;

import collect.ActivityUtils;

import com.wp3.databinding.LayoutSearchHeaderBinding;
import com.wp3.screens.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;


public final class SearchQueryWatcher implements TextWatcher {
    public final LayoutSearchHeaderBinding $this_SearchHeaderItem;
    public final SearchFragment this$0;

    public SearchQueryWatcher(SearchFragment searchFragment, LayoutSearchHeaderBinding layoutSearchHeaderBinding) {
        this.this$0 = searchFragment;
        this.$this_SearchHeaderItem = layoutSearchHeaderBinding;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SearchFragment searchFragment = this.this$0;
        // Text changes can arrive while the fragment has no view, and getViewLifecycleOwner throws
        // IllegalStateException in that state, so such changes are ignored.
        if (searchFragment.getView() != null) {
            Job animatorJob = searchFragment.searchJob;
            if (animatorJob != null) {
                // Example: typing "a" then "b" quickly. The "a" change starts job A; the "b"
                // change cancels A and starts B, and only B runs to the end.
                animatorJob.cancel(null);
            }
            LifecycleOwner viewLifecycleOwner = searchFragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            // The view lifecycle scope is cancelled when the view is destroyed, so a pending
            // debounce does not outlive the view.
            searchFragment.searchJob = new SearchDebounce(searchFragment, charSequence).start(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
            // A null sequence still starts a debounce job but leaves both icons as they are.
            if (charSequence != null) {
                // Example: "" gives z false, which hides clear and shows search; "cat" gives the
                // opposite.
                boolean z = charSequence.length() > 0;
                LayoutSearchHeaderBinding layoutSearchHeaderBinding = this.$this_SearchHeaderItem;
                AppCompatImageView appCompatImageView = layoutSearchHeaderBinding.ivClear;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivClear");
                ActivityUtils.setVisible(appCompatImageView, z);
                AppCompatImageView appCompatImageView2 = layoutSearchHeaderBinding.ivSearch;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivSearch");
                ActivityUtils.setVisible(appCompatImageView2, !z);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
