/*
 * Describes one of three fixed home-screen rows: a double wallpaper entry, an upload entry or a
 * success header. The first constructor builds type 0 or 1 with a constant id and binder plus a
 * CollectionActionCallback. The second builds type 2 around a header binder. getDefaultLayout,
 * getBindMethod and bind all branch on the same viewType, which keeps the layout, the binding
 * class and the listener in step.
 */
package app.home.collections;

import androidx.viewbinding.ViewBinding;

import app.success.SuccessHeaderBindMethod;
import app.success.SuccessHeaderBinder;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.base.epoxy.ViewItem;
import com.wp3.databinding.LayoutSuccessHeaderBinding;
import com.wp3.databinding.ViewItemDoubleWallpaperBinding;
import com.wp3.databinding.ViewItemHomeCategoriesUploadBinding;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeSectionItem extends ViewItem<ViewBinding> {
    // 0: double wallpaper item, 1: upload item, 2: success header
    public final int viewType;
    /**
     * Holds the action callback for types 0 and 1, and the header bind method for type 2.
     */
    public final Function function;
    /**
     * Holds the view binder for types 0 and 1. For type 2 it holds the header binder that bind
     * calls directly.
     */
    public final Function1 handler;

    @Override
    public final int getDefaultLayout() {
        switch (this.viewType) {
            case 0:
                return R.layout.view_item_double_wallpaper;
            case 1:
                return R.layout.view_item_home_categories_upload;
            default:
                return R.layout.layout_success_header;
        }
    }

    @Override
    public final void bind(ViewBinding viewBinding) {
        switch (this.viewType) {
            case 0:
                ViewItemDoubleWallpaperBinding viewItemDoubleWallpaperBinding = (ViewItemDoubleWallpaperBinding) viewBinding;
                Intrinsics.checkNotNullParameter(viewItemDoubleWallpaperBinding, "<this>");
                viewItemDoubleWallpaperBinding.getRoot().setOnClickListener(new RowClickListener(this, 12));
                return;
            case 1:
                ViewItemHomeCategoriesUploadBinding viewItemHomeCategoriesUploadBinding = (ViewItemHomeCategoriesUploadBinding) viewBinding;
                Intrinsics.checkNotNullParameter(viewItemHomeCategoriesUploadBinding, "<this>");
                viewItemHomeCategoriesUploadBinding.getRoot().setOnClickListener(new RowClickListener(this, 13));
                return;
            default:
                LayoutSuccessHeaderBinding layoutSuccessHeaderBinding = (LayoutSuccessHeaderBinding) viewBinding;
                Intrinsics.checkNotNullParameter(layoutSuccessHeaderBinding, "<this>");
                // Runs the header binder on every bind, passing it the header binding.
                handler.invoke(layoutSuccessHeaderBinding);
                return;
        }
    }

    @Override
    public final Function1 getBindMethod() {
        int viewType = this.viewType;
        Function1 bindMethod = handler;
        // Types 0 and 1 return the binder from handler. Type 2 returns function, since its handler
        // is called in bind instead.
        switch (viewType) {
            case 0:
            case 1:
                return bindMethod;
            default:
                return (Function1) function;
        }
    }

    public HomeSectionItem(int i, CollectionActionCallback collectionActionCallback) {
        super();
        this.viewType = i;
        this.function = collectionActionCallback;
        // Any value other than 1 takes the double wallpaper id and binder.
        if (i != 1) {
            // A constant id, so Epoxy treats this as the same row on every rebuild.
            id("DoubleWallpaperItem");
            handler = DoubleWallpaperBinder.INSTANCE;
            return;
        }
        id("UploadItem");
        handler = HomeCategoriesUploadBinder.INSTANCE;
    }

    public HomeSectionItem(SuccessHeaderBinder binder) {
        super();
        this.viewType = 2;
        handler = binder;
        id("SuccessHeaderItem");
        function = SuccessHeaderBindMethod.INSTANCE;
    }
}
