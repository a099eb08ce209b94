/*
 * Epoxy view item for a see-more tile tied to a category or a collection;
 * CategoryWallpaperCallback places it after the wallpapers in each carousel. Its id comes from the
 * category or collection id. Binding only attaches a click listener to the root view. equals and
 * hashCode cover collection, category and onClick, so Epoxy can tell changed models apart.
 */
package app.wallpaper;

import androidx.viewbinding.ViewBinding;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.base.epoxy.ViewItem;
import com.wp3.databinding.ViewItemCategoryItemSeeMoreBinding;
import com.wp3.features.categories.Category;
import com.wp3.features.collections.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemSeeMore extends ViewItem {

    public final CategoryItemSeeMoreBinder bindMethod;

    public final Category category;

    public final Collection collection;

    public final Function2 onClick;

    public CategoryItemSeeMore(Collection collection, Category category, SeeMoreHandler onClick) {
        this.collection = collection;
        this.category = category;
        this.onClick = onClick;
        // The id prefers the category's id, then the collection's; with both null StringBuilder
        // appends "null", giving "see_more_item_list_null". Category id 7 gives
        // "see_more_item_list_7", which differs from the "see_more_7" of the matching
        // CategorySeeMore header.
        StringBuilder builder = new StringBuilder("see_more_item_list_");
        Long id;
        if (category != null) {
            id = category.getId();
        } else if (collection == null) {
            id = null;
        } else {
            id = collection.getId();
        }
        id(builder.append(id).toString());
        this.bindMethod = CategoryItemSeeMoreBinder.INSTANCE;
    }

    @Override
    public final Function1 getBindMethod() {
        return this.bindMethod;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.view_item_category_item_see_more;
    }

    @Override
    public final void bind(ViewBinding binding) {
        ViewItemCategoryItemSeeMoreBinding itemBinding = (ViewItemCategoryItemSeeMoreBinding) binding;
        // checkNotNullParameter fails fast if a null binding is passed in.
        Intrinsics.checkNotNullParameter(itemBinding, "<this>");
        itemBinding.getRoot().setOnClickListener(new app.ui.MergedClickListener(this, 23));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryItemSeeMore)) {
            return false;
        }
        CategoryItemSeeMore categoryItemSeeMore = (CategoryItemSeeMore) other;
        if (!Intrinsics.areEqual(this.collection, categoryItemSeeMore.collection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, categoryItemSeeMore.category)) {
            return false;
        }
        return Intrinsics.areEqual(this.onClick, categoryItemSeeMore.onClick);
    }

    @Override
    public final int hashCode() {
        int result = this.collection == null ? 0 : this.collection.hashCode();
        // Combines collection, category and onClick in that order with multiplier 31. A null
        // collection or category counts as 0, but onClick must be non-null or this throws
        // NullPointerException.
        return (((result * 31) + (this.category != null ? this.category.hashCode() : 0)) * 31) + this.onClick.hashCode();
    }

    @Override
    public final String toString() {
        return "CategoryItemSeeMore(collection=" + this.collection + ", category=" + this.category + ", onClick=" + this.onClick + ")";
    }
}
