/*
 * Final page of the preview pager. A "see all" tap runs PreviewNavigationAction with the host
 * pager, and a bottom banner is set up. onResume and onPause tell the host whether this page is
 * visible. The host is the parent fragment, cast to PreviewWallpaperListFragment; with no parent,
 * each host call is skipped.
 */
package app.preview.tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseViewBindingFragment
import com.wp3.databinding.FragmentPreviewItemLastPageBinding
import com.wp3.screens.preview.PreviewWallpaperListFragment

class PreviewLastPageFragment :
    BaseViewBindingFragment<FragmentPreviewItemLastPageBinding>() {
    companion object {
        const val VIEW_TYPE = 0
    }

    override val screenName: String?
        get() = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentPreviewItemLastPageBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding?.let { binding ->

            binding.llSeeAll.setOnClickListener {
                (hostFragment() as PreviewWallpaperListFragment?)?.let { PreviewNavigationAction(it, 1).invoke() }
            }

            // The banner goes into the bottom ads container under the inline bottom placement key.
            providesBannerDone(
                "scPreview_INLINE_Bottom",
                binding.adsContainerBottom,
                true
            )
        }
    }

    override fun onPause() {
        super.onPause()
        (hostFragment() as PreviewWallpaperListFragment?)?.setLastPageVisible(false)
    }

    override fun onResume() {
        super.onResume()
        (hostFragment() as PreviewWallpaperListFragment?)?.setLastPageVisible(true)
    }

    /** The preview pager that holds this page. */
    fun hostFragment(): androidx.fragment.app.Fragment? = parentFragment
}
