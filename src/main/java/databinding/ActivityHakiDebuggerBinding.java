/*
 * Binds the debugger hub's layout. inflate builds the LinearLayout root without a parent, and the
 * constructor finds the toolbar and the container for the cards' views by id once.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.wallpapers.wallpaper4k.livewallpaper.R;

/** View binding of activity_haki_debugger: toolbar and the cards' container. */
public final class ActivityHakiDebuggerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final LinearLayout debugCardsContainer;

    private ActivityHakiDebuggerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        // Null if the layout lacks this id, and then nothing can be added to it.
        this.debugCardsContainer = rootView.findViewById(R.id.debugCardsContainer);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityHakiDebuggerBinding inflate(LayoutInflater inflater) {
        return new ActivityHakiDebuggerBinding((LinearLayout) inflater.inflate(R.layout.activity_haki_debugger, null, false));
    }
}
