/*
 * DiffUtil item callback that compares list items only by the ID of the wallpaper each one wraps.
 */
package app.preview.tasks;

import androidx.recyclerview.widget.DiffUtil;

import com.wp3.features.wallpaper.Wallpaper;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object wallpaperItem, Object wallpaperItem2) {
        WallpaperItem oldItem = (WallpaperItem) wallpaperItem;
        WallpaperItem newItem = (WallpaperItem) wallpaperItem2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        Wallpaper wallpaper = oldItem.wallpaper;
        Long valueOf = wallpaper != null ? Long.valueOf(wallpaper.getId()) : null;
        Wallpaper wallpaper2 = newItem.wallpaper;
        return Intrinsics.areEqual(valueOf, wallpaper2 != null ? Long.valueOf(wallpaper2.getId()) : null);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object wallpaperItem, Object wallpaperItem2) {
        WallpaperItem oldItem = (WallpaperItem) wallpaperItem;
        WallpaperItem newItem = (WallpaperItem) wallpaperItem2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        Wallpaper wallpaper = oldItem.wallpaper;
        if (wallpaper == null) {
            return false;
        }
        Wallpaper wallpaper2 = newItem.wallpaper;
        if (wallpaper2 != null && wallpaper.getId() == wallpaper2.getId()) {
            return true;
        }
        return false;
    }
}
