/*
 * Epoxy view item for the see-all header shown above each category or collection carousel. Its id
 * derives from the category or collection id. Binding writes the group's name into the text view
 * and sets a click listener on cvSeeAll. Equality covers collection, category and onClick, so
 * Epoxy can detect changes.
 */
package app.wallpaper;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.base.epoxy.ViewItem;
import com.wp3.databinding.ViewItemCategorySeeMoreBinding;
import com.wp3.features.categories.Category;
import com.wp3.features.collections.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySeeMore extends ViewItem {

    public final CategorySeeMoreBinder bindMethod;

    public final Category category;

    public final Collection collection;

    public final Function2 onClick;

    public CategorySeeMore(Collection collection, Category category, SeeMoreHandler onClick) {
        this.collection = collection;
        this.category = category;
        this.onClick = onClick;
        // Category id wins over collection id; with neither, the id becomes "see_more_null". A
        // collection with id 12 and no category yields "see_more_12".
        StringBuilder builder = new StringBuilder("see_more_");
        Long id;
        if (category != null) {
            id = category.getId();
        } else if (collection == null) {
            id = null;
        } else {
            id = collection.getId();
        }
        id(builder.append(id).toString());
        this.bindMethod = CategorySeeMoreBinder.INSTANCE;
    }

    @Override
    public final Function1 getBindMethod() {
        return this.bindMethod;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.view_item_category_see_more;
    }

    @Override
    public final void bind(ViewBinding binding) {
        String name;
        ViewItemCategorySeeMoreBinding itemBinding = (ViewItemCategorySeeMoreBinding) binding;
        Intrinsics.checkNotNullParameter(itemBinding, "<this>");
        TextView textView = itemBinding.text;
        Category category = this.category;
        // falls back to the collection name, then to an empty title
        if (category == null || (name = category.getName()) == null) {
            Collection collection = this.collection;
            name = collection == null ? null : collection.getName();
            if (name == null) {
                name = "";
            }
        }
        textView.setText(name);
        // The click target is cvSeeAll, not the root view as in CategoryItemSeeMore.
        itemBinding.cvSeeAll.setOnClickListener(new app.ui.MergedClickListener(this, 24));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategorySeeMore)) {
            return false;
        }
        CategorySeeMore categorySeeMore = (CategorySeeMore) other;
        // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.collection, categorySeeMore.collection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, categorySeeMore.category)) {
            return false;
        }
        return Intrinsics.areEqual(this.onClick, categorySeeMore.onClick);
    }

    @Override
    public final int hashCode() {
        int result = this.collection == null ? 0 : this.collection.hashCode();
        // Uses the same fields as equals, combined with multiplier 31; a null onClick makes
        // hashCode throw NullPointerException, while equals still works.
        return (((result * 31) + (this.category != null ? this.category.hashCode() : 0)) * 31) + this.onClick.hashCode();
    }

    @Override
    public final String toString() {
        return "CategorySeeMore(collection=" + this.collection + ", category=" + this.category + ", onClick=" + this.onClick + ")";
    }
}
