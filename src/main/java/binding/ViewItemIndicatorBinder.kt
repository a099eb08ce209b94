/*
 * Exposes ViewItemIndicatorBinding.bind as a plain (View) -> binding function object.
 */
package binding

import android.view.View
import com.wp3.databinding.ViewItemIndicatorBinding

internal object ViewItemIndicatorBinder : (View) -> ViewItemIndicatorBinding {
    override fun invoke(view: View): ViewItemIndicatorBinding = ViewItemIndicatorBinding.bind(view)
}
