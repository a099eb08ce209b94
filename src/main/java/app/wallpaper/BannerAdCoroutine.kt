package app.wallpaper

import app.core.AnalyticsHelper
import com.wp3.databinding.FragmentWallpaperListBinding
import filter.FilterType
import com.wp3.screens.wallpaper.WallpaperListFragment
import kotlinx.coroutines.flow.first

class BannerAdCoroutine(private val fragment: WallpaperListFragment) {
    suspend operator fun invoke() {
        // Only the current filter is read once; later filter changes do not re-run this banner
        // setup.
        val sm = fragment.viewModel.filterState.first()
        AnalyticsHelper.logScreenEvent(fragment, "${fragment.analyticsPrefix}_VIEW")

        val adFlowAnalytics = sm.filterType
        // Favourites and downloads get a top and a bottom banner; every other screen gets only the
        // bottom one.
        if (adFlowAnalytics == FilterType.MY_FAVORITE) {
            fragment.providesBannerDone("scMyFavourite_INLINE_Bottom", (fragment.binding as FragmentWallpaperListBinding).adsContainerBottom, true)
            fragment.providesBannerDone("scMyFavourite_INLINE_Top", (fragment.binding as FragmentWallpaperListBinding).adsContainerTop, false)
        } else if (adFlowAnalytics == FilterType.MY_DOWNLOADS) {
            fragment.providesBannerDone("scMyDownload_INLINE_Bottom", (fragment.binding as FragmentWallpaperListBinding).adsContainerBottom, true)
            fragment.providesBannerDone("scMyDownload_INLINE_Top", (fragment.binding as FragmentWallpaperListBinding).adsContainerTop, false)
        } else if (adFlowAnalytics == FilterType.TRENDING) {
            fragment.providesBannerDone("scFilter_Trending_INLINE_Bottom", (fragment.binding as FragmentWallpaperListBinding).adsContainerBottom, true)
        } else if (sm.category != null || sm.collection != null) {
            fragment.providesBannerDone("scCategoryDetail_INLINE_Bottom", (fragment.binding as FragmentWallpaperListBinding).adsContainerBottom, true)
        } else {
            // Most-favourite uses the fixed "scFilter_Favou" placement instead of the fragment's
            // analytics prefix.
            val prefix = if (sm.filterType == FilterType.MOST_FAVORITE) null else fragment.analyticsPrefix
            fragment.providesBannerDone("${prefix ?: "scFilter_Favou"}_INLINE_Bottom", (fragment.binding as FragmentWallpaperListBinding).adsContainerBottom, true)
        }
    }
}
