/*
 * One click listener type serves several home rows; kind chooses which row class item is cast to
 * and which of its callbacks runs.
 */
package app.home.collections;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of a home list row: kind 11 is a collection row and kind 7 a category row of
 * {@link HomeCategoryItem}; kind 12 the double-wallpaper row and kind 13 the upload row of
 * {@link HomeSectionItem}. Each runs the row's own click callback.
 */
public final class RowClickListener implements View.OnClickListener {
    public final Object item;
    public final int kind;

    public RowClickListener(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 11 and 7 are matched by their own cases; 12, 13 and any other kind reach the
        // default branch, which needs a HomeSectionItem or the cast throws.
        switch (kind) {
            case 11: {
                HomeCategoryItem row = (HomeCategoryItem) item;
                ((Function0) row.function).invoke();
                break;
            }
            case 7: {
                // Kind 7 is the only row whose callback takes an argument: the handler receives
                // the row's own item.
                HomeCategoryItem row = (HomeCategoryItem) item;
                ((Function1) row.handler).invoke(row.item);
                break;
            }
            default: {
                HomeSectionItem row = (HomeSectionItem) item;
                ((Function0) row.function).invoke();
                break;
            }
        }
    }
}
