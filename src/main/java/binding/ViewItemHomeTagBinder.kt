/*
 * Exposes ViewItemHomeTagBinding.bind as a plain (View) -> binding function object.
 */
package binding

import android.view.View
import com.wp3.databinding.ViewItemHomeTagBinding

internal object ViewItemHomeTagBinder : (View) -> ViewItemHomeTagBinding {
    override fun invoke(view: View): ViewItemHomeTagBinding = ViewItemHomeTagBinding.bind(view)
}
