/*
 * Implements a one-argument callback whose behaviour is chosen by an integer kind fixed at
 * construction, with the three captured values cast to the types that kind expects. Kind 0
 * receives an Epoxy controller and fills it with the home screen in display order: a banner
 * carousel, a spacer, a hashtag carousel, a titled category carousel and a titled wallpaper list.
 * Before they are added, banners, categories and wallpapers are reordered by id lists held in
 * AppPreferences. Kind 11 receives update info, may start an immediate in-app update for the
 * captured activity and marks that activity in the tracker. Every other kind throws
 * UnsupportedOperationException.
 */
package app.wp3.generated

import app.core.AppPreferences
import collect.ActivityUtils
import app.ui.AppHelpers
import carousel.CarouselSetupLambda
import app.home.collections.HomeCategoryItem as CategoryItem
import app.home.collections.PlaceholderItem as CategoryPlaceholderItem
import com.wp3.features.categories.Category
import com.wp3.features.tags.Tag
import com.wp3.features.wallpaper.Wallpaper
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.wallpapers.wallpaper4k.livewallpaper.R
import com.wp3.base.epoxy.PaddingConfiguration
import com.wp3.base.epoxy.addAll
import com.wp3.design.PaddingView
import com.wp3.features.wallpaper.toViewItem
import com.wp3.screens.home.HomeWallpaperFragment
import com.wp3.screens.home.item.HomeHashtagItem
import java.util.stream.IntStream
import android.app.Activity
import app.startup2.AppUpdateLifecycle as UpdatePromptTracker
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager as UpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions as UpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import crash.CrashReporter
import app.ui.epoxy.HeaderTitleItem as TitleItem

/**
 * Shared lambda body for several callbacks; [opcode] selects which behaviour runs
 * and [first], [second], [third] hold the captured values.
 */
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val opcode: Int,
) : Function1<Any?, Unit> {
    /**
     * The argument's type depends on the kind, and each branch casts the captured values and the
     * argument at its top, so a mismatched construction fails there with ClassCastException before
     * anything is added or started.
     */
    override fun invoke(o: Any?): Unit {
        when (this.opcode) {
            0 -> {
                // In kind 0 the view is used only to reach a context for the two title strings,
                // while the fragment supplies every click handler.
                val view = this.first as EpoxyRecyclerView
                val fragment = this.second as HomeWallpaperFragment
                val state = this.third as HomeUiState
                val controller = o as EpoxyController
                run {
                    val bannerCarousel = com.airbnb.epoxy.CarouselModel_()
                    // Fixed string ids give each carousel a stable identity across rebuilds, which
                    // Epoxy uses when diffing models.
                    bannerCarousel.id("bannerItem")
                    bannerCarousel.onBind(CarouselSetupLambda(12))
                    // A value slightly above one shows a full banner with an edge of the next one
                    // visible.
                    bannerCarousel.numViewsToShowOnScreen(1.05f)
                    bannerCarousel.models(
                        AppHelpers.createWallpaperTypes(
                            0,
                            HomeCallback(
                                fragment,
                                0
                            ) as (binding.WallpaperType) -> Unit
                        )
                            .run {
                                // An empty banner preference keeps the order that
                                // createWallpaperTypes returned; otherwise the whole list is
                                // sorted with IdOrderComparator over that preference.
                                val banner = AppPreferences.pref_homeSort.banner
                                if (banner.isNotEmpty()) {
                                    sortedWith(
                                        IdOrderComparator(
                                            banner,
                                            0
                                        )
                                    )
                                } else this
                            }
                    )
                    // Models appear on screen in the order they are added to the controller, so
                    // moving an add call moves its section.
                    controller.add(bannerCarousel)
                }
                controller.add(
                    PaddingView(
                        ActivityUtils.dpToPx(12f)
                    )
                )
                run {
                    val hashtagCarousel = com.airbnb.epoxy.CarouselModel_()
                    hashtagCarousel.id("hashtag")
                    hashtagCarousel.onBind(CarouselSetupLambda(13))
                    // Each tag in state.hashtag becomes one item, and an empty tag list still adds
                    // an empty carousel.
                    hashtagCarousel.models(
                        (state.hashtag as List<Tag>).map {
                            HomeHashtagItem(
                                it,
                                onClick = HomeActionHandler(
                                    fragment,
                                    0
                                ) as (Tag, Boolean) -> Unit
                            )
                        }
                    )
                    controller.add(hashtagCarousel)
                }
                // A null context gives an empty title string, so the header is still added.
                val categoriesTitle = view.context?.getString(R.string.categories) ?: ""
                controller.add(
                    TitleItem(
                        categoriesTitle,
                        R.drawable.icon_marker_text_title
                    )
                )
                run {
                    val categoryCarousel = com.airbnb.epoxy.CarouselModel_()
                    categoryCarousel.numViewsToShowOnScreen(2f)
                    categoryCarousel.id("categories")
                    val sortOrder = AppPreferences.pref_homeSort.category
                    var categories = state.category as List<Category>
                    // Categories named in the remote sort order go after the others, in that order
                    if (sortOrder.isNotEmpty()) {
                        // For example, categories a, b, c, d with sort order [d, b] give a and c
                        // in their original order, followed by b and d as IdOrderComparator orders
                        // them.
                        val sorted = categories
                            .filter { it.id in sortOrder }
                            .sortedWith(
                                IdOrderComparator(
                                    sortOrder,
                                    1
                                )
                            )
                        categories = categories.filterNot { it.id in sortOrder } + sorted
                    }
                    // takeIf turns an empty list into null so that the elvis branch supplies the
                    // placeholders.
                    categoryCarousel.models(
                        categories
                            .takeIf { it.isNotEmpty() }
                            ?.map {
                                CategoryItem(
                                    it,
                                    HomeCallback(
                                        fragment,
                                        1
                                    )
                                ) as com.airbnb.epoxy.EpoxyModel<*>
                            }
                            // Placeholders while no categories are available
                            ?: IntStream.range(0, 6)
                                .toArray().asList()
                                .map { CategoryPlaceholderItem(1) as com.airbnb.epoxy.EpoxyModel<*> }
                    )
                    controller.add(categoryCarousel)
                }
                controller.add(
                    TitleItem(
                        view.context?.getString(R.string.trending) ?: "",
                        R.drawable.icon_marker_text_title_trending
                    )
                )
                // One configuration, with a 1 dp stroke and 8 dp corners rounded down to whole
                // pixels, is shared by every wallpaper item.
                val paddingConfiguration = PaddingConfiguration.create(
                    strokeWidth = ActivityUtils.dpToPx(1f).toInt(),
                    strokeColor = -218103808,
                    cornerRadius = ActivityUtils.dpToPx(8f).toInt()
                )
                val wallpapers = state.wallpapers as List<Wallpaper>
                // With no wallpapers nothing is added below the trending title, so that header
                // still shows above an empty section.
                if (wallpapers.isNotEmpty()) {
                    // For example, the preference " 5, ,7" splits into " 5", " ", "7", which trim
                    // and filter reduce to [5, 7].
                    val trendingIds =
                        if (AppPreferences._pref_wallpaperTrendingId.isEmpty()) {
                            emptyList()
                        } else {
                            // Spaces around elements and empty elements are skipped; any other
                            // element that does not parse as a Long throws NumberFormatException
                            // here and stops the whole build.
                            AppPreferences._pref_wallpaperTrendingId.split(",")
                                .map(String::trim)
                                .filter(String::isNotEmpty)
                                .map(String::toLong)
                        }
                    // Listed wallpapers are moved to the end in comparator order, and the others
                    // keep their state order. Ids in the preference with no matching wallpaper
                    // have no effect.
                    val trending = wallpapers
                        .filter { it.id in trendingIds }
                        .sortedWith(
                            IdOrderComparator(
                                trendingIds,
                                2
                            )
                        )
                    // Favourite marks are turned off, and every item's click goes to the
                    // fragment's onClick.
                    controller.addAll(
                        (wallpapers.filterNot { it.id in trendingIds } + trending)
                            .toViewItem(
                                paddingConfiguration,
                                shouldShowFavorite = false,
                                onClick = fragment::onClick
                            )
                    )
                }
            }

            11 -> {
                // In kind 11 the argument is the update info, checked and then passed back to the
                // same manager that starts the flow.
                val updateManager = this.first as UpdateManager
                val activity = this.second as Activity
                val tracker = this.third as UpdatePromptTracker
                val info = o as UpdateInfo

                // The update starts only when availability equals 2 and an immediate update is
                // allowed (the default options).
                if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(UpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                    try {
                        // Any exception from starting the flow is sent to the crash reporter and
                        // not rethrown, so the caller never sees it.
                        updateManager.startUpdateFlow(
                            info,
                            activity,
                            UpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                        )
                        // The activity is marked only after startUpdateFlow returns without
                        // throwing, so a failed start leaves it unmarked.
                        tracker.checkedActivities[activity] = true
                    } catch (e: Exception) {
                        CrashReporter.instance.recordException(e)
                    }
                }
            }

            // Kinds 1 to 10 and 12 (a wallpaper-list builder over a missing WallpaperListScreen,
            // and the ad layer's, consent and HTTP-auth callbacks over renamed ad-SDK types) are
            // not in this build.
            else -> throw UnsupportedOperationException("DispatchLambda kind $opcode is not in this build")
        }
    }
}
