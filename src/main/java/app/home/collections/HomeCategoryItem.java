/*
 * Describes one home-screen Epoxy row that shows either a collection or a category, with viewType
 * fixed by the constructor used. The layout, the binder returned by getBindMethod and the branch
 * taken in bind all follow that type. So item must hold a Collection when the type is 0 and a
 * Category when it is 1. The row's model id comes from the item's id, and the click listener is
 * attached during bind.
 */
package app.home.collections;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.ItemCategoriesBinder;
import com.bumptech.glide.Glide;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.base.epoxy.ViewItem;
import com.wp3.databinding.ItemCategoriesBinding;
import com.wp3.databinding.ViewItemHomeCategoriesBinding;
import com.wp3.features.categories.Category;
import com.wp3.features.collections.Collection;

import java.io.Serializable;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeCategoryItem extends ViewItem<ViewBinding> {
    // 0: collection item, 1: category item
    public final int viewType;
    /**
     * Cast in bind according to viewType. A mismatched item throws ClassCastException.
     */
    public final Serializable item;
    /**
     * The two function fields swap roles by type. For type 0, handler is the view binder and
     * function the collection callback. For type 1 it is the reverse.
     */
    public final Function1 handler;
    public final Function function;

    @Override
    public final int getDefaultLayout() {
        switch (this.viewType) {
            case 0:
                return R.layout.view_item_home_categories;
            default:
                return R.layout.item_categories;
        }
    }

    @Override
    public final Function1 getBindMethod() {
        // Returns whichever of the two fields holds the view binder for this type.
        switch (this.viewType) {
            case 0:
                return handler;
            default:
                return (Function1) function;
        }
    }

    @Override
    public final void bind(ViewBinding binding) {
        int viewType = this.viewType;
        Serializable itemObj = item;
        switch (viewType) {
            case 0:
                ViewItemHomeCategoriesBinding viewBinding = (ViewItemHomeCategoriesBinding) binding;

                Intrinsics.checkNotNullParameter(viewBinding, "<this>");

                // Set on every bind, which replaces any listener left on a recycled view.
                viewBinding.getRoot().setOnClickListener(new RowClickListener(this, 11));

                TextView tvCategory = viewBinding.tvCategory;
                Collection collection = (Collection) itemObj;
                tvCategory.setText(collection.getName());

                // The Glide request uses the row view's own context and center-crops the thumbnail
                // into the image view.
                Glide.with(viewBinding.getRoot().getContext())
                        .load(collection.getThumbnailUrl())
                        .centerCrop()
                        .into(viewBinding.ivCategory);
                break;
            default:
                ItemCategoriesBinding categoryViewBinding = (ItemCategoriesBinding) binding;

                Intrinsics.checkNotNullParameter(categoryViewBinding, "<this>");

                TextView tvCategories = categoryViewBinding.tvCategories;
                Category category = (Category) itemObj;
                tvCategories.setText(category.getName());

                Glide.with(categoryViewBinding.getRoot().getContext())
                        .load(category.getThumbnailUrl())
                        .centerCrop()
                        .into(categoryViewBinding.ivThumbnail);

                ConstraintLayout root = categoryViewBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setOnClickListener(new RowClickListener(this, 7));

                break;
        }
    }

    public HomeCategoryItem(Collection collection, CollectionItemCallback bindMethod) {
        viewType = 0;

        item = collection;
        this.function = bindMethod;

        // Epoxy matches rows between model builds by this id, so collection ids should be unique
        // within one list.
        id(collection.getId());
        handler = ViewItemHomeCategoriesBinder.INSTANCE;
    }

    public HomeCategoryItem(Category category, Function1 bindMethod) {
        viewType = 1;
        Intrinsics.checkNotNullParameter(category, "category");

        item = category;
        this.handler = bindMethod;

        // Category ids serve as model ids in the same way, so they should also be unique within a
        // list.
        id(category.getId());
        function = ItemCategoriesBinder.INSTANCE;
    }
}
