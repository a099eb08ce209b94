/*
 * Applies carousel spacing each time Epoxy binds a carousel model.
 */
package carousel

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.OnModelBoundListener

/**
 * Sets a home carousel up when it is bound: kind 12 is the banner, kind 13 the hashtag row; both
 * space their items 8 dp apart.
 */
class CarouselSetupLambda(private val kind: Int) : OnModelBoundListener<CarouselModel_, Carousel> {
    override fun onModelBound(model: CarouselModel_, view: Carousel, position: Int) {
        when (kind) {
            // Runs on every bind, so recycled carousels get the spacing again; other kinds change
            // nothing.
            12, 13 -> view.setItemSpacingDp(8)
            else -> {}
        }
    }
}
