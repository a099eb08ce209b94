/*
 * Exposes LayoutSuccessHeaderBinding.bind as a stateless function object, so one shared instance
 * serves every header view.
 */
package app.success

import android.view.View
import com.wp3.databinding.LayoutSuccessHeaderBinding

/** Binds the success header's views (layout_success_header). */
object SuccessHeaderBindMethod : (View) -> LayoutSuccessHeaderBinding {
    override fun invoke(view: View): LayoutSuccessHeaderBinding = LayoutSuccessHeaderBinding.bind(view)
}
