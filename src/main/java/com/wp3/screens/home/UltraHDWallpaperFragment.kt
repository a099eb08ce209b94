package com.wp3.screens.home

import analytics.trackScreenView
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
import hometab.BaseUltraHDWallpaperFragment
import app.wp3.generated.FourKPagerSource
import kotlinx.coroutines.launch
import app.ui2.BackNavigable
import app.base.BaseViewBindingFragment
import wallpaperlist.BaseWallpaperViewModel

class UltraHDWallpaperFragment :
    BaseUltraHDWallpaperFragment<FragmentUltraHdWallpaperBinding, FourKPagerSource>(),
    BackNavigable {

    private val ultraHDViewModel: FourKPagerSource by activityViewModels()

    override val defaultPosition: Int
        get() = DEFAULT_POSITION

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentUltraHdWallpaperBinding.inflate(inflater, container, false)

    /**
     * The list is a child view of the layout. It is null while the fragment has no view.
     */
    override val recyclerView: EpoxyRecyclerView?
        get() = binding?.epoxyRecyclerView
    override val viewModel: BaseWallpaperViewModel
        get() = ultraHDViewModel

    override fun BaseViewBindingFragment<*>.onWallpaperSelected(wallpaper: Wallpaper) {
        // Runs in the view's scope, so the selection work is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            handleWallpaperSelection(wallpaper, mainActivity)
        }
    }

    override val screenName: String
        get() = "sctab4K_VIEW"

    // Inline ad at position 2 and every 54 items after it
    override fun getExtraItem(index: Int): EpoxyModel<*>? =
        if (index == 2 || index % 54 == 2) {
            // The index is part of the adspot id, so each slot gets its own id, e.g.
            // "sctab4K_INLINE_ItemList_110".
            AdView(
                adspotId = "sctab4K_INLINE_ItemList_$index",
                onDone = { view ->
                },
                onFailed = { error ->

                },
            )
        } else {
            null
        }

    override fun onBackPressed() {
        trackScreenView("scMain_BACK")
        val dialog = ExitAppDialog()
        mainActivity?.openDialog(dialog)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
