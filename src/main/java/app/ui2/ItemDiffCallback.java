/*
 * DiffUtil callback that compares items by equals for both identity and contents.
 */
package app.ui2;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
   }

   /**
    * Because identity also uses equals, an item whose contents changed is diffed as a removal plus
    * an insertion, not as a change.
    */
   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
   }
}
