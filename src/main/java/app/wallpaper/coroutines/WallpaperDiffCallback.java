/*
 * Tells DiffUtil how to compare WallpaperModel entries: identity comes from the wallpaper id,
 * content from wallpaper equality plus the isCurrent flag.
 */
package app.wallpaper.coroutines;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        WallpaperModel oldItem = (WallpaperModel) oldObject;
        WallpaperModel newItem = (WallpaperModel) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A change only in isCurrent counts as changed content, so the item is rebound and the
        // adapter can start or stop its selection animation.
        return Intrinsics.areEqual(oldItem.wallpaper, newItem.wallpaper) && oldItem.isCurrent == newItem.isCurrent;
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        WallpaperModel oldItem = (WallpaperModel) oldObject;
        WallpaperModel newItem = (WallpaperModel) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The same id means the same item, even when the content differs.
        return oldItem.wallpaper.getId() == newItem.wallpaper.getId();
    }
}
