/*
 * Binds a FeaturedItemView to one of three callbacks, chosen by kind. Kind 0 opens a FeaturedItem,
 * and the other kinds pass an Epoxy model-building receiver to the view's bind methods.
 */
package app.ui.epoxy;

import com.airbnb.epoxy.c0_2;
import com.wp3.design.FeaturedItemView;

import binding.FeaturedItem;

import functions.Function1;

// Function object bound to a FeaturedItemView; kind selects the callback.
public final class FeaturedItemLambda implements Function1 {
    public final int kind;
    public final FeaturedItemView view;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        FeaturedItemView featuredItemView = this.view;
        switch (i) {
            case 0:
                return FeaturedItemView.openItem(featuredItemView, (FeaturedItem) obj);
            case 1:
                return FeaturedItemView.bindItems(featuredItemView, (c0_2) obj);
            // Any kind other than 0 or 1 builds the carousel models.
            default:
                return FeaturedItemView.bindCarouselModels(featuredItemView, (c0_2) obj);
        }
    }

    public FeaturedItemLambda(FeaturedItemView view2, int i) {
        this.kind = i;
        this.view = view2;
    }
}
