/*
 * Turns an item view into its ViewItemHeaderTitleBinding through the generated bind method.
 */
package app.ui.epoxy

import android.view.View
import com.wp3.databinding.ViewItemHeaderTitleBinding

/**
 * Holds no state, so one shared instance can bind every view.
 */
object HeaderTitleBindFunction : Function1<View, ViewItemHeaderTitleBinding> {
    override fun invoke(view: View): ViewItemHeaderTitleBinding {
        return ViewItemHeaderTitleBinding.bind(view)
    }
}
