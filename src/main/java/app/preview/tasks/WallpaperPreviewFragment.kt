/*
 * Shows one page of the preview pager, with the thumbnail in ivImage and a pView driven by the
 * shared view model. The wallpaper comes from the "wallpaper" argument, or stays as the field's
 * value when that argument is missing or not a Wallpaper. Each time the view reaches STARTED, the
 * fragment reloads the thumbnail and collects the view model's wallpaperState through
 * LivePreviewCollector. Both are cancelled and restarted on the next STARTED. Pause and resume are
 * forwarded to pView.
 */
package app.preview.tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.base.BaseViewBindingFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.wp3.databinding.FragmentPreviewItemLiveBinding
import com.wp3.features.wallpaper.Wallpaper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import analytics.Analytics

class WallpaperPreviewFragment : BaseViewBindingFragment<FragmentPreviewItemLiveBinding>() {
    @JvmField var wallpaper: Wallpaper? = null
    /**
     * The view model is scoped to the parent fragment, so all pages in one pager share it. Because
     * it is lazy, requireParentFragment runs on first use and throws if there is no parent.
     */
    private val viewModel: WallpaperViewModel by lazy { ViewModelProvider(requireParentFragment())[WallpaperViewModel::class.java] }

    /** The preview pager that holds this page. */
    val previewFragment: Fragment?
        get() = parentFragment

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = FragmentPreviewItemLiveBinding.inflate(inflater, container, false)

    override val screenName: String?
        get() = null

    override fun initViews() {
        (arguments?.getSerializable("wallpaper") as? Wallpaper)?.let {
            wallpaper = it
        }
        wallpaper?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    try {
                        binding?.apply {
                            Glide.with(root).load(it.thumbnailUrl).into(ivImage)
                        }
                        @Suppress("UNCHECKED_CAST")
                        viewModel.wallpaperState.collectLatest(
                            LivePreviewCollector(
                                this@WallpaperPreviewFragment, null
                            ) as suspend (WallpaperState) -> Unit
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Analytics.recordException(e)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.pView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.pView?.onResume()
    }
}
