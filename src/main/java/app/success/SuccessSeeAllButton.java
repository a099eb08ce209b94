/*
 * Epoxy item for a see-all row: bind sets a click listener on the root view that runs onClick,
 * getDefaultLayout names its layout and getBindMethod returns the shared SeeAllBindMethod.
 * Equality, hash code and toString depend on onClick alone.
 */
package app.success;

import androidx.viewbinding.ViewBinding;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.base.epoxy.ViewItem;
import com.wp3.databinding.ViewItemSuccessSeeAllBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessSeeAllButton extends ViewItem {
    public final SeeAllBindMethod bindMethod = SeeAllBindMethod.INSTANCE;
    public final kotlin.jvm.functions.Function0 onClick;

    public SuccessSeeAllButton(kotlin.jvm.functions.Function0 clickAction) {
        this.onClick = clickAction;
    }

    @Override
    public final void bind(ViewBinding viewBinding) {
        ViewItemSuccessSeeAllBinding viewItemSuccessSeeAllBinding = (ViewItemSuccessSeeAllBinding) viewBinding;
        Intrinsics.checkNotNullParameter(viewItemSuccessSeeAllBinding, "<this>");
        // Binding again replaces the root's earlier listener, so one click runs one callback.
        viewItemSuccessSeeAllBinding.getRoot().setOnClickListener(view -> this.onClick.invoke());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessSeeAllButton)) {
            return false;
        }
        // Function objects without their own equals compare by identity, so a freshly created
        // lambda makes the item unequal to the previous one.
        return Intrinsics.areEqual(this.onClick, ((SuccessSeeAllButton) obj).onClick);
    }

    @Override
    public final kotlin.jvm.functions.Function1 getBindMethod() {
        return this.bindMethod;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.view_item_success_see_all;
    }

    @Override
    public final int hashCode() {
        return this.onClick.hashCode();
    }

    @Override
    public final String toString() {
        return "SuccessSeeAllButton(onClick=" + this.onClick + ")";
    }
}
