/*
 * Binds the placement browser's layout. inflate builds the LinearLayout root, and the constructor
 * looks up its child views by id once, so callers reach them through final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.wallpapers.wallpaper4k.livewallpaper.R;

/** View binding of activity_debug_placement: toolbar, search, type chips, count and list. */
public final class ActivityDebugPlacementBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final SearchView svSearch;
    public final ChipGroup cgFilters;
    public final TextView tvResultCount;
    public final RecyclerView rvPlacements;

    /**
     * findViewById returns null for an id the layout lacks, so a field can be null if the layout
     * changes.
     */
    private ActivityDebugPlacementBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.svSearch = rootView.findViewById(R.id.svSearch);
        this.cgFilters = rootView.findViewById(R.id.cgFilters);
        this.tvResultCount = rootView.findViewById(R.id.tvResultCount);
        this.rvPlacements = rootView.findViewById(R.id.rvPlacements);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDebugPlacementBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must put the root on screen
        // itself.
        return new ActivityDebugPlacementBinding((LinearLayout) inflater.inflate(R.layout.activity_debug_placement, null, false));
    }
}
