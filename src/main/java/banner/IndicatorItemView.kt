/*
 * Models one page indicator dot as an Epoxy ViewItem bound through ViewItemIndicatorBinder.
 */
package banner

import android.view.View
import binding.ViewItemIndicatorBinder
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.ViewItem
import com.wp3.databinding.ViewItemIndicatorBinding

/** One dot of the featured banner's page indicator; the current page's dot is selected. */
data class IndicatorItemView(
    val index: Int,
    val isSelected: Boolean,
) : ViewItem<ViewItemIndicatorBinding>() {

    init {
        // The id depends only on index (for example, indicator_2), so a dot keeps its identity
        // while its selection changes.
        id("indicator_$index")
    }

    public override fun getDefaultLayout(): Int = R.layout.view_item_indicator

    override val bindMethod: (View) -> ViewItemIndicatorBinding = ViewItemIndicatorBinder

    override fun ViewItemIndicatorBinding.bind() {
        // Set on every bind, so a recycled view never keeps another page's selection.
        root.isSelected = isSelected
    }
}
