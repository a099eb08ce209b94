package app.ui2;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Both checks return the same result, so an item is never reported as the same item with changed
 * content.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      dc.b.q(oldItem, "oldItem");
      dc.b.q(newItem, "newItem");
      return dc.b.g(oldItem, newItem);
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      dc.b.q(oldItem, "oldItem");
      dc.b.q(newItem, "newItem");
      return dc.b.g(oldItem, newItem);
   }
}
