/*
 * Runs the VIP wallpaper tab. It lists an activity-scoped pager source in an epoxy recycler that
 * is the binding's root, and it mixes in inline ad rows at fixed positions. A wallpaper click goes
 * through an interstitial call that carries the click handler, and back press opens the exit
 * dialog.
 */
package com.wp3.screens.home

import app.core.AnalyticsHelper
import app.wp3.generated.WallpaperActionHandler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.wp3.databinding.FragmentVipWallpaperBinding
import com.wp3.design.AdView
import com.wp3.features.wallpaper.Wallpaper
import app.wp3.ui.ExitAppDialog
import app.wp3.generated.HiltVipWallpaperFragment as BaseVipWallpaperFragment
import app.wp3.generated.PremiumPagerSource
import app.ui2.BackNavigable
import app.base.BaseViewBindingFragment
import hometab.HomeScreen
import app.wp3.generated.InlineAdCallback
import dev.norletor.haki.ads.inline.InlineAdView

class VipWallpaperFragment :
    BaseVipWallpaperFragment<FragmentVipWallpaperBinding, PremiumPagerSource>(),
    HomeScreen,
    BackNavigable {

    private val vipViewModel: PremiumPagerSource by activityViewModels()

    override val defaultPosition: Int
        get() = DEFAULT_POSITION

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentVipWallpaperBinding.inflate(inflater, container, false)

    /**
     * The root view is the recycler, as in the live tab. The result is null without a binding.
     */
    override fun getRecyclerView(): EpoxyRecyclerView? = binding?.root
    override val viewModel: PremiumPagerSource
        get() = vipViewModel

    override fun onWallpaperSelected(host: BaseViewBindingFragment<*>, wallpaper: Wallpaper) {
        // No coroutine is launched here: the handler is passed to showInterstitial together with
        // the click event name, and that call decides when the handler runs.
        AnalyticsHelper.showInterstitial(this, "sctabVIP_Item_CLICK", null, null, WallpaperActionHandler(this, host, wallpaper, 3))
    }

    override val screenName: String
        get() = "sctabVIP_VIEW"

    // Inline ad at position 2 and every 54 items after it
    override fun getExtraItem(index: Int): EpoxyModel<*>? =
        if (index == 2 || index % 54 == 2) {
            AdView(
                idPrefix = "sctabVIP_INLINE_ItemList_$index",
                onBind = InlineAdCallback(this, 1, 2) as (InlineAdView) -> Unit,
            )
        } else {
            null
        }

    override fun onBackPressed() {
        // Opens the exit dialog directly, with no tracking call, and only when a main activity is
        // found.
        val dialog = ExitAppDialog()
        mainActivity()?.openDialog(dialog)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
