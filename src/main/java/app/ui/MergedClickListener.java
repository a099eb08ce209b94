/*
 * Routes one View.OnClickListener class to several click actions. The constructor fixes a target
 * object and a kind, and onClick casts the target to the type that kind needs and runs its action.
 */
package app.ui;

import android.view.View;

import app.home.collections.HomeCategoryItem;
import app.home.collections.HomeSectionItem;
import app.success.SuccessSeeAllButton;
import app.wallpaper.CategoryItemSeeMore;
import app.wallpaper.CategorySeeMore;

import com.wp3.databinding.LayoutSearchHeaderBinding;

import kotlin.jvm.functions.Function0;

/**
 * The app's merged click listener (one object, the kind picks which item's click it runs): 11 a
 * home collection row, 12 the double-wallpaper row, 13 the upload row, 20 the search field's clear
 * button, 22 the success screen's "see all", 23 a carousel's trailing "see more" tile, 24 a group's
 * "see more" header.
 */
public final class MergedClickListener implements View.OnClickListener {
    /**
     * Its runtime type must match kind; a mismatch only shows up as a ClassCastException on click.
     */
    private final Object target;
    private final int kind;

    public MergedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // The item's function is cast to Function0 and run; its result is dropped.
            case 11:
                ((Function0) ((HomeCategoryItem) target).function).invoke();
                return;
            case 12:
            // Both kinds share the HomeSectionItem path.
            case 13:
                ((Function0) ((HomeSectionItem) target).function).invoke();
                return;
            case 20:
                ((LayoutSearchHeaderBinding) target).etSearch.setText("");
                return;
            case 22:
                ((SuccessSeeAllButton) target).onClick.invoke();
                return;
            case 23: {
                CategoryItemSeeMore item = (CategoryItemSeeMore) target;
                // Passes the item's collection and category, so the handler knows which group was
                // tapped.
                item.onClick.invoke(item.collection, item.category);
                return;
            }
            case 24: {
                CategorySeeMore item = (CategorySeeMore) target;
                item.onClick.invoke(item.collection, item.category);
                return;
            }
            default:
                // An unknown kind is only detected at click time, not at construction.
                throw new IllegalStateException("no click action of kind " + kind);
        }
    }
}
