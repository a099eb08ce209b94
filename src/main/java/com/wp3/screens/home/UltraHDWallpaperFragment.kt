/*
 * Runs the 4K wallpaper tab. It shows an activity-scoped pager source in the binding's
 * epoxyRecyclerView, places inline ad rows at fixed positions, and hands wallpaper clicks to a
 * coroutine tied to the view's lifecycle. Back press records an event and opens the exit dialog.
 */
package com.wp3.screens.home

import kotlinx.coroutines.CoroutineScope
import app.wp3.generated.FourKClickCoroutine
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.wp3.databinding.FragmentUltraHdWallpaperBinding
import com.wp3.design.AdView
import com.wp3.features.wallpaper.Wallpaper
import app.wp3.ui.ExitAppDialog
import app.wp3.generated.HiltUltraHDWallpaperFragment as BaseUltraHDWallpaperFragment
import app.wp3.generated.FourKPagerSource
import kotlinx.coroutines.launch
import app.ui2.BackNavigable
import app.base.BaseViewBindingFragment
import hometab.HomeScreen
import app.wp3.generated.InlineAdCallback
import dev.norletor.haki.ads.inline.InlineAdView

class UltraHDWallpaperFragment :
    BaseUltraHDWallpaperFragment<FragmentUltraHdWallpaperBinding, FourKPagerSource>(),
    HomeScreen,
    BackNavigable {

    private val ultraHDViewModel: FourKPagerSource by activityViewModels()

    override val defaultPosition: Int
        get() = DEFAULT_POSITION

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentUltraHdWallpaperBinding.inflate(inflater, container, false)

    /**
     * Unlike the live tab, the recycler here is a child view of the binding. The result is null
     * when no binding exists.
     */
    override fun getRecyclerView(): EpoxyRecyclerView? = binding?.epoxyRecyclerView
    override val viewModel: FourKPagerSource
        get() = ultraHDViewModel

    override fun onWallpaperSelected(host: BaseViewBindingFragment<*>, wallpaper: Wallpaper) {
        // The click coroutine runs in the view lifecycle scope, so destroying the view cancels it.
        viewLifecycleOwner.lifecycleScope.launch(
            block = FourKClickCoroutine(host, wallpaper, this@UltraHDWallpaperFragment, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override val screenName: String
        get() = "sctab4K_VIEW"

    // Inline ad at position 2 and every 54 items after it
    override fun getExtraItem(index: Int): EpoxyModel<*>? =
        if (index == 2 || index % 54 == 2) {
            AdView(
                idPrefix = "sctab4K_INLINE_ItemList_$index",
                onBind = InlineAdCallback(this, 1, 1) as (InlineAdView) -> Unit,
            )
        } else {
            null
        }

    override fun onBackPressed() {
        // The back event is logged first. The dialog opens only when a main activity is found.
        trackAndScreenView("scMain_BACK")
        val dialog = ExitAppDialog()
        mainActivity()?.openDialog(dialog)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
