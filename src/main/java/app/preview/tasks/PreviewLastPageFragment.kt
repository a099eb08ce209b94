package app.preview.tasks

import ads.AdType
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.b
import androidx.viewbinding.ViewBinding
import app.base.BaseViewBindingFragment
import com.wp3.databinding.FragmentPreviewItemLastPageBinding
import com.wp3.screens.preview.PreviewWallpaperListFragment
import util.showAd

class PreviewLastPageFragment :
    BaseViewBindingFragment<FragmentPreviewItemLastPageBinding>() {
    companion object {
        const val VIEW_TYPE = 0
    }

    override fun getTitle(): String? {
        return null
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentPreviewItemLastPageBinding.inflate(inflater, container, false)
    }

    override fun bindViews() {
        binding?.let { binding ->

            binding.llSeeAll.setOnClickListener(b(this, 19))

            // Attaches an inline ad to the bottom container each time views are bound.
            showAd(
                "scPreview_INLINE_Bottom",
                binding.adsContainerBottom,
                AdType.INLINE
            )
        }
    }

    override fun onPause() {
        super.onPause()
        (hostFragment() as PreviewWallpaperListFragment?)?.setLastPageVisible(false)
    }

    /**
     * Marks the last page visible to the host while resumed; onPause clears the flag, so the two
     * must stay paired.
     */
    override fun onResume() {
        super.onResume()
        (hostFragment() as PreviewWallpaperListFragment?)?.setLastPageVisible(true)
    }
}
