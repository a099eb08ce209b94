/*
 * RecyclerView view holder for one double-wallpaper item that also acts as a TransitionAnimator.
 * SwapAnimationAction reads its selected flag to decide whether to run the second fade. At
 * construction it sets up a lazy value and an attach-state listener on the root view.
 */
package app.wallpaper.coroutines;

import androidx.recyclerview.widget.RecyclerView;

import com.wp3.databinding.LayoutItemDoubleWallpaperBinding;

import app.wp3.ui.DispatchAction;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import listeners.AttachStateListener;
import kotlin.LazyKt;

public final class WallpaperItemViewHolder extends RecyclerView.ViewHolder implements TransitionAnimator {
    public static final int defaultType = 0;
    /**
     * Read by SwapAnimationAction when the second fade is ready to begin: true starts the fade and
     * false cancels it.
     */
    public boolean selected;
    public final LayoutItemDoubleWallpaperBinding binding;
    public final Lazy lazyValue;

    public WallpaperItemViewHolder(LayoutItemDoubleWallpaperBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        // The value is computed on first access rather than here.
        this.lazyValue = LazyKt.lazy(new DispatchAction(this, 5));
        // The listener is attached to the root view once, at construction, so it follows the
        // holder across rebinds.
        binding.getRoot().addOnAttachStateChangeListener(new AttachStateListener(this, 2));
    }
}
