/*
 * RecyclerView adapter for the double-wallpaper pager. An AsyncListDiffer holds the current list
 * of WallpaperModel items, and each bound holder gets the item at its position taken modulo the
 * list size. Binding sets the holder's selected flag, starts or cancels its selection animation
 * and loads the wallpaper's primary and secondary URLs into the two image views with Glide.
 */
package app.wallpaper.coroutines;

import android.animation.AnimatorSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.wp3.databinding.LayoutItemDoubleWallpaperBinding;
import com.wp3.features.wallpaper.Wallpaper;

import kotlin.Lazy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WallpaperPagerAdapter extends RecyclerView.Adapter {
    /**
     * Diffs list updates on a background thread and applies them to this adapter, using
     * WallpaperDiffCallback for comparisons.
     */
    public final AsyncListDiffer differ;

    public WallpaperPagerAdapter() {
        WallpaperDiffCallback wallpaperDiffCallback = new WallpaperDiffCallback();
        this.differ = new AsyncListDiffer<>(this, wallpaperDiffCallback);
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WallpaperItemViewHolder holder = (WallpaperItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        AsyncListDiffer asyncListDiffer = this.differ;
        List currentList = asyncListDiffer.getCurrentList();
        // An empty list makes the index fall back to 0, and get(0) then throws
        // IndexOutOfBoundsException, so binding expects a non-empty list.
        boolean empty = asyncListDiffer.getCurrentList().isEmpty();
        int i2 = 0;
        // Positions wrap around the list so the pager can scroll endlessly.
        boolean isCurrent = holder.selected = ((WallpaperModel) currentList.get(empty ? 0 : i % asyncListDiffer.getCurrentList().size())).isCurrent;
        // Lazy yields the same AnimatorSet on every getValue, so start and cancel act on one
        // animation per holder.
        Lazy selectedAnimation = holder.lazyValue;
        if (isCurrent) {
            ((AnimatorSet) selectedAnimation.getValue()).start();
        } else {
            ((AnimatorSet) selectedAnimation.getValue()).cancel();
        }
        // The index is computed the same way as above, for example position 7 with 3 items maps to
        // 7 % 3 = 1, so the URLs come from the item whose isCurrent was read.
        if (!asyncListDiffer.getCurrentList().isEmpty()) {
            i2 = i % asyncListDiffer.getCurrentList().size();
        }
        Wallpaper wallpaper = ((WallpaperModel) asyncListDiffer.getCurrentList().get(i2)).wallpaper;
        LayoutItemDoubleWallpaperBinding layoutItemDoubleWallpaperBinding = holder.binding;
        // A new default RequestOptions adds no transformations; each image view is its own Glide
        // target, so rebinding replaces its previous load.
        com.bumptech.glide.Glide.with(layoutItemDoubleWallpaperBinding.ivWallpaperFirst).load(wallpaper.getPrimaryUrl()).apply(new RequestOptions()).into(layoutItemDoubleWallpaperBinding.ivWallpaperFirst);
        com.bumptech.glide.Glide.with(layoutItemDoubleWallpaperBinding.ivWallpaperSecond).load(wallpaper.getSecondaryUrl()).apply(new RequestOptions()).into(layoutItemDoubleWallpaperBinding.ivWallpaperSecond);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        kotlin.jvm.functions.Function3 layoutItemBindingInflater = LayoutItemBindingInflater.INSTANCE.getINFLATER();
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // Passing false inflates the binding without attaching it to the parent, because
        // RecyclerView attaches the item view itself.
        return new WallpaperItemViewHolder((LayoutItemDoubleWallpaperBinding) layoutItemBindingInflater.invoke(from, parent, Boolean.FALSE));
    }
}
