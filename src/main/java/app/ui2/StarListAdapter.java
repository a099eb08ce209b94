/*
 * Shows a row of star items from an AsyncListDiffer list. Each view is inflated through
 * ItemStarInflater, and binding marks a star as selected or not. One specific rating also plays a
 * spin animation. A tap is routed to the owning StarRatingAdapter together with the item.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.main.ClickActionLambda;

import app.wp3.ui.ItemStarInflater;
import app.ui2.ItemDiffCallback;
import app.wp3.ui.StarItem;
import app.wp3.ui.StarRatingAdapter;

import collect.ActivityUtils;

import com.wp3.databinding.ItemStarBinding;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class StarListAdapter extends RecyclerView.Adapter {
   public final AsyncListDiffer differ;

   public StarListAdapter() {
      new ItemDiffCallback();
      // The differ compares items by equals through ItemDiffCallback, and getItemCount follows its
      // current list.
      this.differ = new AsyncListDiffer(this, new ItemDiffCallback());
   }

   @Override
   public final int getItemCount() {
      List currentList = this.differ.getCurrentList();
      Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
      return currentList.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ItemViewHolder holder = (ItemViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      List currentList = this.differ.getCurrentList();
      Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
      Object item = currentList.get(position);
      Intrinsics.checkNotNullExpressionValue(holder.itemView.getContext(), "getContext(...)");
      // onBindViewHolder requires the holder to come from a StarRatingAdapter and the list to
      // contain only StarItem objects; otherwise these casts throw.
      StarRatingAdapter ratingAdapter = (StarRatingAdapter)holder.adapter;
      StarItem starItem = (StarItem)item;
      ViewBinding viewBinding = holder.binding;
      Intrinsics.checkNotNullParameter(starItem, "model");
      Intrinsics.checkNotNullParameter(viewBinding, "binding");
      ItemStarBinding itemBinding = (ItemStarBinding)viewBinding;
      int rating = starItem.rating;
      int ceil = starItem.maxRating;
      boolean selected;
      // The star is selected when the absolute rating reaches maxRating. For example, rating 5
      // with max 5 is selected, -5 with max 5 is also selected, and 3 with max 5 is not.
      if (Math.abs(rating) >= ceil) {
         selected = true;
      } else {
         selected = false;
      }

      // The state is set only when it differs, which avoids redundant state refreshes on
      // rebinding.
      if (itemBinding.ivStar.isSelected() != selected) {
         itemBinding.ivStar.setSelected(selected);
      }

      // Only rating -5 with maxRating 5 triggers the animation. Over 1000 ms, the star scales 1 to
      // 1.25 to 0.75 to 1 on both axes while turning a full 360 degrees in steps of 120, with all
      // three animators running together.
      if (itemBinding.ivStar.isSelected() && rating == -5 && ceil == 5) {
         Animator[] animators = new Animator[3];
         animators[0] = ObjectAnimator.ofFloat(itemBinding.ivStar, "scaleX", new float[]{1.0F, 1.25F, 0.75F, 1.0F});
         animators[1] = ObjectAnimator.ofFloat(itemBinding.ivStar, "scaleY", new float[]{1.0F, 1.25F, 0.75F, 1.0F});
         animators[2] = ObjectAnimator.ofFloat(itemBinding.ivStar, "rotation", new float[]{0.0F, 120.0F, 240.0F, 360.0F});
         AnimatorSet set = new AnimatorSet();
         set.playTogether(animators);
         set.setInterpolator(new AccelerateDecelerateInterpolator());
         set.setDuration(1000L);
         set.start();
      }

      ConstraintLayout root = itemBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      // The action receives the rating adapter and this item, so taps are reported per item.
      ActivityUtils.bindViewActions(root, new ClickActionLambda(1, ratingAdapter, starItem));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ItemStarInflater inflateBinding = ItemStarInflater.INSTANCE;
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
      // attachToParent is false because RecyclerView attaches item views itself. viewType is
      // ignored, so every row uses the star layout.
      ViewBinding binding = (ViewBinding)inflateBinding.invoke(inflater, parent, Boolean.FALSE);
      return new ItemViewHolder(this, binding);
   }
}
