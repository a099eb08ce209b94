/*
 * Models a home banner slide as an Epoxy ViewItem bound through ItemBannerBinder.
 */
package binding

import android.view.View
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.ViewItem
import com.wp3.databinding.ItemBannerBinding

/**
 * One slide of the home banner (item_banner): the section's background picture; a click runs
 * [onClick], which reports the section.
 */
class WallpaperType(
    @JvmField val section: WallpaperKind,
    val backgroundRes: Int,
    val isIncludedPredicate: Int,
    val onClick: () -> Unit,
) : ViewItem<ItemBannerBinding>() {

    init {
        // The id comes from the section's name (for example, banner_CLOCK_WALLPAPER), so there is
        // one slide per section.
        id("banner_${section.name}")
    }

    public override fun getDefaultLayout(): Int = R.layout.item_banner

    override val bindMethod: (View) -> ItemBannerBinding = ItemBannerBinder

    override fun ItemBannerBinding.bind() {
        ivBanner.setImageResource(backgroundRes)
        root.setOnClickListener { onClick() }
    }

    override fun ItemBannerBinding.unbind() {
        // Clears the listener so a recycled view cannot call this slide's onClick.
        root.setOnClickListener(null)
    }
}
