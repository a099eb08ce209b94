/*
 * Reads the filter once, logs a screen-view event, then places banner ads in the list's
 * containers. The placement name and containers depend on the filter type, or on whether a
 * category or collection is set. Favourite and download filters get a bottom and a top banner;
 * every other case gets only a bottom banner.
 */
package app.wallpaper

import app.core.AnalyticsHelper
import filter.FilterType
import com.wp3.screens.wallpaper.WallpaperListFragment
import kotlinx.coroutines.flow.first

class BannerAdCoroutine(private val fragment: WallpaperListFragment) {
    suspend operator fun invoke() {
        // first() takes one filter value and stops collecting, so later filter changes don't place
        // banners again.
        val sm = fragment.getViewModel().filterState.first()
        AnalyticsHelper.logScreenEvent(fragment, "${fragment.getAnalyticsPrefix()}_VIEW")

        val adFlowAnalytics = sm.filterType
        if (adFlowAnalytics == FilterType.MY_FAVORITE) {
            // A null binding returns from invoke at once; if it turns null between these two
            // calls, only the bottom banner is placed.
            fragment.providesBannerDone("scMyFavourite_INLINE_Bottom", (fragment.binding ?: return).adsContainerBottom, true)
            fragment.providesBannerDone("scMyFavourite_INLINE_Top", (fragment.binding ?: return).adsContainerTop, false)
        } else if (adFlowAnalytics == FilterType.MY_DOWNLOADS) {
            fragment.providesBannerDone("scMyDownload_INLINE_Bottom", (fragment.binding ?: return).adsContainerBottom, true)
            fragment.providesBannerDone("scMyDownload_INLINE_Top", (fragment.binding ?: return).adsContainerTop, false)
        } else if (adFlowAnalytics == FilterType.TRENDING) {
            fragment.providesBannerDone("scFilter_Trending_INLINE_Bottom", (fragment.binding ?: return).adsContainerBottom, true)
        } else if (sm.category != null || sm.collection != null) {
            fragment.providesBannerDone("scCategoryDetail_INLINE_Bottom", (fragment.binding ?: return).adsContainerBottom, true)
        } else {
            // A null prefix, from MOST_FAVORITE or from getAnalyticsPrefix itself, gives
            // "scFilter_Favou_INLINE_Bottom"; otherwise the name is the prefix plus
            // "_INLINE_Bottom".
            val prefix = if (sm.filterType == FilterType.MOST_FAVORITE) null else fragment.getAnalyticsPrefix()
            fragment.providesBannerDone("${prefix ?: "scFilter_Favou"}_INLINE_Bottom", (fragment.binding ?: return).adsContainerBottom, true)
        }
    }
}
