package app.preview.tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.ui2.BaseBindingFragment
import com.bumptech.glide.Glide
import com.wp3.databinding.FragmentPreviewItemLiveBinding
import com.wp3.features.wallpaper.Wallpaper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Analytics

class WallpaperPreviewFragment : BaseBindingFragment<FragmentPreviewItemLiveBinding>() {
    private var wallpaper: Wallpaper? = null
    /**
     * Lazy, so the activity is read on first use rather than at construction, when it is not yet
     * attached.
     */
    private val viewModel: WallpaperViewModel by lazy { activity.sharedViewModel() }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = FragmentPreviewItemLiveBinding.inflate(inflater, container, false)

    override fun getScreenName(): String? = null

    /**
     * A missing or non-Wallpaper argument keeps the previous value. If none exists, nothing is
     * launched.
     */
    override fun loadWallpaperArgument() {
        (arguments?.getSerializable("wallpaper") as? Wallpaper)?.let {
            wallpaper = it
        }
        wallpaper?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                // The block is cancelled on STOP and rerun on START, so the thumbnail reloads and
                // collection restarts each time.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    try {
                        binding?.apply {
                            Glide.with(root).load(it.thumbnailUrl).into(ivImage)
                        }
                        // collectLatest suspends here until cancelled, and drops an unfinished
                        // collect when a newer state arrives.
                        viewModel.wallpaperState.collectLatest(
                            LivePreviewCollector(
                                this@WallpaperPreviewFragment
                            )
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                        Analytics.logger.logException(e)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are forwarded to pView so it follows the fragment's lifecycle.
        binding?.pView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.pView?.onResume()
    }
}
