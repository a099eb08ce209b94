/*
 * Shows the result screen after a wallpaper has been applied. The wallpaper passed in the
 * arguments seeds SuccessViewModel. The view model's wallpapers flow is collected into
 * SuccessItemsCollector, and a banner fills the ad container. On each resume, the apply counter
 * may open a rating dialog whose answers go to analytics; its fourth option also starts Play's
 * in-app review flow.
 */
package com.wp3.screens.success

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.core.AppPreferences
import app.success.BaseSuccessFragment
import app.success.SuccessViewModel
import com.wp3.databinding.FragmentSuccessBinding
import com.wp3.dialog.RatingDialogFragment
import com.wp3.features.wallpaper.Wallpaper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import app.core.AnalyticsHelper
import app.success.SuccessItemsCollector
import com.google.android.play.core.review.ReviewManagerFactory

class SuccessFragment : BaseSuccessFragment<FragmentSuccessBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentSuccessBinding.inflate(inflater, container, false)

    override fun setupContent() {
        // Extract wallpaper from arguments
        arguments?.getSerializable("KEY_WALLPAPER")?.let { wallpaperObj ->
            viewModel.wallpaper = wallpaperObj as Wallpaper
            // load runs before refresh, and both run only when the argument is present. Without
            // it, the view model is left untouched.
            viewModel.load()
            viewModel.refresh()
        }
        
        binding?.let {
            // collectLatest cancels the collector's previous call when a new list arrives, and the
            // collection stops with the view lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                @Suppress("UNCHECKED_CAST")
                viewModel.wallpapers.collectLatest(SuccessItemsCollector(this@SuccessFragment, null) as suspend (List<Wallpaper>) -> Unit)
            }
            
            providesBannerDone("scSuccess_INLINE_Bottom", it.adsContainer, true)
            
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
        const val stable = 0
    }

    val viewModel: SuccessViewModel by viewModels()

    val cache = HashMap<Any, Any>()

    val currentState = MutableStateFlow<Any?>(null)

    override val screenName: String?
        get() = "scSuccess_VIEW"

    /**
     * The screen state and cache are reset before the base class tears the view down.
     */
    override fun onDestroyView() {
        currentState.value = null
        cache.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        
        // Rating dialog at count 2 and 5, unless already rated
        if (AppPreferences.pref_applyCount == 2 || AppPreferences.pref_applyCount == 5) {
            // Worked example: at a count of 2 the counter becomes 3, so the next resume does not
            // show the dialog again; the same happens at 5, which becomes 6. Any other count is
            // not changed here. The bump happens before the rated check, so a user who has already
            // rated still moves past each threshold.
            AppPreferences.pref_applyCount += 1
            
            if (AppPreferences.pref_showLogicRating) {
                return
            }
            // The callback maps answer types 0 to 3 to their analytics events. Any other value is
            // ignored.
            val dialog = RatingDialogFragment { sorceType, _ ->
                when (sorceType) {
                    0 -> AnalyticsHelper.trackScreenView(this, "dialog_rating_later")
                    1 -> AnalyticsHelper.trackScreenView(this, "dialog_rating_nah")
                    2 -> AnalyticsHelper.trackScreenView(this, "dialog_rating_9-8")
                    3 -> {
                        AnalyticsHelper.trackScreenView(this, "dialog_rating_7-1")
                        // The in-app review flow of Play.
                        (activity as? com.wp3.MainActivity)?.let { host ->
                            val manager = ReviewManagerFactory.create(host)
                            // The review only launches when the request succeeds. A failed request
                            // does nothing. The flow only runs when the host activity is
                            // MainActivity.
                            manager.requestReviewFlow().addOnSuccessListener { info -> manager.launchReviewFlow(host, info) }
                        }
                    }
                }
            }
            // mainActivity() may be null, and in that case no dialog is shown even though the
            // counter has already moved on.
            mainActivity()?.showDialog(dialog)
        }
    }


}
