/*
 * Represents a full-width Epoxy list item that shows a title, with an optional drawable at its
 * start. Its Epoxy id is the title, and equals and hashCode compare the title and drawable
 * resource, so Epoxy can tell when the item has changed. bind writes both values into the header
 * binding whose root is a text view.
 */
package app.ui.epoxy;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBinding;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.base.epoxy.ViewItem;
import com.wp3.databinding.ViewItemHeaderTitleBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderTitleItem extends ViewItem {
    public final HeaderTitleBindFunction bindMethod;
    public final Integer drawableRes;
    public final String title;

    public HeaderTitleItem(String str, Integer num) {
        this.title = str;
        this.drawableRes = num;
        this.bindMethod = HeaderTitleBindFunction.INSTANCE;
        // Uses the title as the model id, so two headers with the same title in one list would
        // share an id.
        id(str);
    }

    @Override // com.wp3.base.epoxy.ViewItem
    public final void bind(ViewBinding viewBinding) {
        ViewItemHeaderTitleBinding binding = (ViewItemHeaderTitleBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        binding.getRoot().setText(this.title);
        Integer drawableRes = this.drawableRes;
        // When drawableRes is null, setText still runs but no drawable call is made.
        if (drawableRes != null) {
            // Places the drawable in the left slot at its intrinsic size. AppCompatResources
            // resolves the resource against the view's own context.
            binding.getRoot()
                    .setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(binding.getRoot()
                    .getContext(), drawableRes.intValue()), null, null, null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderTitleItem)) {
            return false;
        }
        HeaderTitleItem headerTitleItem = (HeaderTitleItem) obj;
        if (!Intrinsics.areEqual(this.title, headerTitleItem.title)) {
            return false;
        }
        // Compares the same two fields that hashCode combines, which keeps equal items' hashes
        // equal.
        return Intrinsics.areEqual(this.drawableRes, headerTitleItem.drawableRes);
    }

    @Override
    public final Function1 getBindMethod() {
        return this.bindMethod;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.view_item_header_title;
    }

    @Override
    public final int getSpanSize(int i, int i2, int i3) {
        // Returns the full span count passed in, so the header always fills a whole grid row.
        return i;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        Integer num = this.drawableRes;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "HeaderTitleItem(title=" + this.title + ", drawableStartRes=" + this.drawableRes + ')';
    }
}
