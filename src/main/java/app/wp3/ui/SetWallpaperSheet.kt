/*
 * Bottom sheet for choosing where a wallpaper is applied. Each of its three rows maps to a
 * WallpaperType, and a click dismisses the sheet and then passes that type to the onType callback
 * given at construction. observe launches wallpaperSetFlow in the fragment's lifecycle scope.
 * selectedType is a state flow that starts with no selection.
 */
package app.wp3.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ui2.BindingBottomSheetFragment
import com.wp3.databinding.BottomSheetSetWallpaperBinding
import com.wp3.features.wallpaper.WallpaperType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SetWallpaperSheet(
    private val onType: (WallpaperType) -> Unit = {}
) : BindingBottomSheetFragment<BottomSheetSetWallpaperBinding>() {

    // Starts as null, meaning no type has been chosen.
    internal val selectedType: MutableStateFlow<WallpaperType?> = MutableStateFlow(null)

    override fun bind(binding: BottomSheetSetWallpaperBinding) {

        // The keys are three distinct views, so each row gets exactly one listener: HOME, LOCK, or
        // BOTH.
        mapOf(
            binding.llHomeScreen to WallpaperType.HOME,
            binding.llLockScreen to WallpaperType.LOCK,
            binding.llLockHomeScreen to WallpaperType.BOTH
        ).forEach { (view, type) ->
            view.setOnClickListener {
                // Dismissal comes first and allows state loss, so the callback runs even if the
                // host has already saved its state.
                dismissAllowingStateLoss()
                onType(type)
            }
        }

        binding.tvSetWallpaper.setOnClickListener {
        }
    }

    override fun observe(binding: BottomSheetSetWallpaperBinding) {
        // Running in lifecycleScope ties this work to the fragment, which cancels it when
        // destroyed.
        lifecycleScope.launch { wallpaperSetFlow(binding) }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetSetWallpaperBinding {
        // The container is ignored: with a null parent and no attaching, the root's XML layout
        // params are not resolved against a parent.
        return BottomSheetSetWallpaperBinding.inflate(inflater, null, false)
    }

    override fun getScreenView(): String {
        return "scbotSetWP_VIEW"
    }

    companion object {
        const val defaultFlag = 0
    }
}
