/*
 * A pager page that shows one wallpaper. The wallpaper comes from the "wallpaper" argument, or
 * stays as the value already held when the arguments carry none. Glide loads its primary URL into
 * the image view, with the thumbnail URL shown while the full image arrives.
 */
package app.preview.tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseViewBindingFragment
import com.bumptech.glide.Glide
import com.wp3.databinding.FragmentPreviewItemImageBinding
import com.wp3.features.wallpaper.Wallpaper

class PreviewImageFragment :
    BaseViewBindingFragment<FragmentPreviewItemImageBinding>() {

    companion object {
        const val VIEW_TYPE = 0
    }

    override val screenName: String?
        get() = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Passing false keeps the inflated root detached; the container only supplies layout
        // parameters.
        return FragmentPreviewItemImageBinding.inflate(inflater, container, false)
    }

    /** Wallpaper shown on this page; kept when the arguments carry none. */
    var wallpaper: Wallpaper? = null

    override fun initViews() {
        // Does nothing while the binding is null.
        binding?.let {
            // bind the primary URL to the view
            wallpaper =
                arguments?.getSerializable(
                    "wallpaper"
                ) as? Wallpaper ?: wallpaper
            // With no wallpaper from either source, the image stays empty.
            wallpaper?.let { wallpaper ->
                Glide.with(it.root).load(
                    wallpaper.primaryUrl
                ).thumbnail(
                    Glide.with(it.root).load(wallpaper.thumbnailUrl)
                ).into(it.ivImage)
            }
        }

    }
}
