/*
 * Base for ViewPager2 fragment adapters whose page list is managed by an AsyncListDiffer.
 * Subclasses create the fragments, and the page count follows the differ's current list.
 */
package app.ui2;

import app.preview.tasks.WallpaperDiffCallback;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentListAdapter extends FragmentStateAdapter {
   public final AsyncListDiffer differ;

   public FragmentListAdapter(Fragment fragment, WallpaperDiffCallback diffCallback) {
      super(fragment);
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      // AsyncListDiffer diffs submitted lists on a background thread and dispatches the resulting
      // updates to this adapter.
      this.differ = new AsyncListDiffer(this, diffCallback);
   }

   @Override
   public final int getItemCount() {
      return this.differ.getCurrentList().size();
   }
}
