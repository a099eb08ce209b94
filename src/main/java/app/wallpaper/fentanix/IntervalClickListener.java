package app.wallpaper.fentanix;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

import com.wp3.screens.fentanix.FentaNixFragment;

import java.util.Iterator;

public final class IntervalClickListener implements AdapterView.OnItemClickListener {
    public final FentaNixFragment fragment;

    public IntervalClickListener(FentaNixFragment fentaNixFragment) {
        this.fragment = fentaNixFragment;
    }

    /**
     * List positions must follow FentaNixInterval ordinal order. A click only updates the view
     * model field; nothing is persisted here.
     */
    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int initialIndex = FentaNixFragment.INITIAL_INDEX;
        FentaNixFragment fentaNixFragment = this.fragment;
        FentaNixViewModel viewModel = fentaNixFragment.getViewModel();
        Iterator<FentaNixInterval> it = FentaNixInterval.getEntries().iterator();
        Object next;
        // pick the interval whose ordinal matches the clicked position
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (((FentaNixInterval) next).ordinal() != i);
        // A position with no matching ordinal leaves next null, and this check throws.
        Intrinsics.checkNotNull(next);
        FentaNixInterval fentaNixInterval = (FentaNixInterval) next;
        viewModel.interval = fentaNixInterval;
    }
}
