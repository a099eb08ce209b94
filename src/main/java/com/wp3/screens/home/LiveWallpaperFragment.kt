/*
 * Runs the live wallpaper tab. It lists an activity-scoped pager source in an epoxy recycler that
 * is the binding's root view, and it inserts inline ad rows at fixed positions. A wallpaper click
 * becomes a coroutine bound to the view's lifecycle, and back press opens the exit dialog.
 */
package com.wp3.screens.home

import kotlinx.coroutines.CoroutineScope
import app.wp3.generated.LiveWallpaperClickCoroutine
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.wp3.databinding.FragmentLiveWallpaperBinding
import com.wp3.design.AdView
import com.wp3.features.wallpaper.Wallpaper
import app.wp3.ui.ExitAppDialog
import app.wp3.generated.HiltLiveWallpaperFragment as BaseLiveWallpaperFragment
import app.wp3.generated.LivePagerSource
import kotlinx.coroutines.launch
import app.ui2.BackNavigable
import app.base.BaseViewBindingFragment
import hometab.HomeScreen
import app.wp3.generated.InlineAdCallback
import dev.norletor.haki.ads.inline.InlineAdView

class LiveWallpaperFragment :
    BaseLiveWallpaperFragment<FragmentLiveWallpaperBinding, LivePagerSource>(),
    HomeScreen,
    BackNavigable {

    private val liveViewModel: LivePagerSource by activityViewModels()

    override val defaultPosition: Int
        get() = DEFAULT_POSITION

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLiveWallpaperBinding.inflate(inflater, container, false)

    /**
     * The binding's root is itself the recycler. The result is null once the binding is gone.
     */
    override fun getRecyclerView(): EpoxyRecyclerView? = binding?.root
    override val viewModel: LivePagerSource
        get() = liveViewModel

    override fun onWallpaperSelected(host: BaseViewBindingFragment<*>, wallpaper: Wallpaper) {
        // Launched in the view's lifecycle scope, so the click work is cancelled if the view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch(
            block = LiveWallpaperClickCoroutine(host, this@LiveWallpaperFragment, wallpaper, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override val screenName: String
        get() = "sctabLive_VIEW"

    // Inline ad at position 2 and every 54 items after it
    override fun getExtraItem(index: Int): EpoxyModel<*>? {
        // Worked through: indexes 2, 56 and 110 each leave a remainder of 2 and get an ad, while
        // 54 (remainder 0) and 3 return null. The index also goes into idPrefix, so each ad slot
        // gets its own id.
        if (index != 2 && index % 54 != 2) {
            return null
        }
        return AdView(
            idPrefix = "sctabLive_INLINE_ItemList_$index",
            onBind = InlineAdCallback(this, 1, 0) as (InlineAdView) -> Unit,
        )
    }

    override fun onBackPressed() {
        // Records the same back event the home tab uses, then opens the exit dialog only if a main
        // activity is found.
        trackAndScreenView("scMain_BACK")
        val dialog = ExitAppDialog()
        mainActivity()?.openDialog(dialog)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
