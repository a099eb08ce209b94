/*
 * Wraps ViewItemGreatFitBinding.bind as a function value that maps an item view to its binding.
 */
package app.wallpaper

import android.view.View
import com.wp3.databinding.ViewItemGreatFitBinding

val GreatFitBindingFunction: (View) -> ViewItemGreatFitBinding = { v ->
    ViewItemGreatFitBinding.bind(v)
}
