/*
 * Holder for one star item. It keeps the inflated view binding and the adapter that created it.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final StarListAdapter adapter;
   public final ViewBinding binding;

   public ItemViewHolder(StarListAdapter adapter, ViewBinding binding) {
      // The binding is dereferenced in the super call before the null check, so a null binding
      // fails there.
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.adapter = adapter;
      this.binding = binding;
   }
}
