/*
 * Fills the success header from the fragment's view model when handed a header binding.
 */
package app.success

import com.bumptech.glide.Glide
import com.wp3.databinding.LayoutSuccessHeaderBinding
import com.wp3.screens.success.SuccessFragment

/**
 * Binds the success screen's header: the wallpaper just applied, and the home button, which
 * leaves the success screen.
 */
class SuccessHeaderBinder(private val fragment: SuccessFragment) : (LayoutSuccessHeaderBinding) -> Unit {
    override fun invoke(binding: LayoutSuccessHeaderBinding) {
        // Without a wallpaper this returns before loading the picture and before wiring the home
        // button, so both stay as they were.
        val wallpaper = fragment.viewModel.wallpaper ?: return
        Glide.with(binding.ivWallpaper).load(wallpaper.getThumbnailLink()).into(binding.ivWallpaper)
        // With no nav controller left, the click does nothing.
        binding.ivHome.setOnClickListener { fragment.navControllerOrNull()?.navigateUp() }
    }
}
