/*
 * Packs several one-argument callbacks into one class that branches on kind. Each branch casts
 * first, second and the argument p1 to the types it expects, then either acts at once or fills an
 * EpoxyController with models. Kinds 2, 3 and 5 build the lists for CollectionWallpaperFragment,
 * LanguageFragment and SuccessFragment. Kind 1 forwards a chosen wallpaper, kind 12 resumes an app
 * update, and every other kind opens a URL. Because of the casts, a kind paired with the wrong
 * captured values throws ClassCastException when invoked, not when constructed.
 */
package app.wp3.ui

import views.dpToPx
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.core.AnalyticsHelper
import app.base.BaseViewBindingFragment
import app.home.collections.CollectionActionCallback
import app.home.collections.CollectionAdCallback
import app.home.collections.CollectionItemCallback
import app.home.collections.HomeCategoryItem
import app.home.collections.HomeSectionItem
import app.home.collections.PlaceholderItem
import app.language.ui.LanguageFragmentHandler
import app.success.SuccessHeaderBinder
import app.success.SuccessSeeAllButton
import app.ui.AppHelpers
import app.wp3.generated.WallpaperNavigator
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.wp3.base.epoxy.Margin
import com.wp3.base.epoxy.addAll
import com.wp3.design.AdView
import com.wp3.design.PaddingView
import com.wp3.features.collections.Collection
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.screens.home.collections.CollectionWallpaperFragment
import com.wp3.screens.language.LanguageFragment
import com.wp3.screens.language.LanguageItemModel
import com.wp3.screens.preview.PreviewWallpaperViewItem
import com.wp3.screens.success.SuccessFragment
import com.wp3.utils.LanguageUtils.LanguageModel
import filter.FilterType
import navigation.openCategory

/**
 * Click handlers and Epoxy model builders, chosen by [kind]; [first] and [second] hold the captured values.
 * (Kinds 0, 4 and 6-11 and the plugin kind - the rating event, the search inline ad and the ad
 * library's slot/loader/runner callbacks - were cut: nothing constructs them and their classes
 * are not in the program.)
 */
class ViewActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any): Unit {
        when (kind) {
            1 -> {
                // When mainActivity() returns null, runAction is skipped and the selection is
                // dropped without any error.
                val fragment = first as BaseViewBindingFragment<*>
                val controller = second as WallpaperNavigator
                val wallpaper = p1 as Wallpaper
                fragment.mainActivity()?.runAction { controller.onWallpaperSelected(fragment, wallpaper) }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val collections = first as List<Collection>
                val fragment = second as CollectionWallpaperFragment
                val controller = p1 as EpoxyController
                controller.apply {
                    PaddingView(dpToPx(15.toFloat()), 0.0f).id("padding").addTo(this)
                    // Epoxy diffs models by id, so the fixed ids "padding", "doubleWallpaper" and
                    // "upload" must not equal any collection id used below.
                    HomeSectionItem(0, CollectionActionCallback(fragment, 0)).id("doubleWallpaper").addTo(this)
                    for (entry in collections.withIndex()) {
                        val index: Int = entry.index
                        HomeCategoryItem(entry.value, CollectionItemCallback(fragment, entry.value, 0)).id(entry.value.id).addTo(this)
                        // an inline ad after every eighth collection, starting with the first
                        if (index % 8 == 0) {
                            // The placement name carries the index, so with twenty collections the
                            // ads are named ...ItemList0, ...ItemList8 and ...ItemList16.
                            val message: String = "sctabCategory_INLINE_ItemList$index"
                            // The converted 15 dp value is used for three of the ad's four
                            // margins, and the remaining one is 0.
                            val side: Int = dpToPx(15.toFloat()).toInt()
                            // Each ad gets its own CollectionAdCallback, and onBind passes the
                            // bound view on to it.
                            val adCallback = CollectionAdCallback(fragment, 0)
                            add(AdView(Margin(side, 0, side, side), message, onBind = { adCallback.invoke(it) }))
                        }
                    }
                    // When there are no collections, five placeholder items fill the list.
                    if (collections.isEmpty()) {
                        repeat(5) { add(PlaceholderItem(0)) }
                    }
                    HomeSectionItem(1, CollectionActionCallback(fragment, 1)).id("upload").addTo(this)
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val languages = first as List<LanguageModel>
                val fragment = second as LanguageFragment
                val controller = p1 as EpoxyController
                // One LanguageFragmentHandler is created per language item, and every one of them
                // is built with the same fragment and the argument 1.
                controller.addAll(languages.map { LanguageItemModel(it, LanguageFragmentHandler(fragment, 1)) })
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val wallpapers = first as List<Wallpaper>
                val fragment = second as SuccessFragment
                val controller = p1 as EpoxyController
                controller.apply {
                    val header: EpoxyModel<*> = HomeSectionItem(SuccessHeaderBinder(fragment))
                    header.id("header")
                    // Returning totalSpanCount makes the header fill a whole row, so in a 2-span
                    // grid it takes both spans.
                    header.spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    header.addTo(this)
                    for (entry in wallpapers.withIndex()) {
                        val index: Int = entry.index
                        // A tap navigates to the wallpaper's preview path with the wallpaper under
                        // the "wallpaper" key; if navControllerOrNull() is null, nothing happens.
                        add(PreviewWallpaperViewItem(entry.value) { wallpaper ->
                            fragment.navControllerOrNull()?.navigate(wallpaper.getPreviewPath(), Bundle().apply { putSerializable("wallpaper", wallpaper) })
                        })
                        // One ad follows the sixth wallpaper, so lists with fewer than six
                        // wallpapers show no ad, and its analytics placement matches its idPrefix.
                        if (index == 5) {
                            add(AdView(idPrefix = "scSuccess_INLINE_ListItem", onBind = {
                                AnalyticsHelper.showNativeAd(fragment, "scSuccess_INLINE_ListItem", it, null)
                            }))
                        }
                    }
                    // The see-all button only shows when at least one wallpaper is listed: the
                    // applied wallpaper's category, else the trending list.
                    if (wallpapers.isNotEmpty()) {
                        val seeAll: EpoxyModel<*> = SuccessSeeAllButton {
                            // The category is read when the button is tapped, not when the list is
                            // built, so a later change to viewModel.wallpaper is picked up.
                            val category = fragment.viewModel.wallpaper?.category
                            if (category != null) openCategory(fragment.navControllerOrNull(), category)
                            else AppHelpers.navigateToWallpapers(fragment.navControllerOrNull(), FilterType.TRENDING)
                        }
                        seeAll.id("seeAll")
                        seeAll.spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        seeAll.addTo(this)
                    }
                }
            }
            12 -> {
                val manager = first as AppUpdateManager
                val activity = second as Activity
                val info = p1 as AppUpdateInfo
                // Only an update the app already started (DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS,
                // 3) is resumed; a failure is logged and not rethrown.
                if (info.updateAvailability() == 3) {
                    try {
                        // AppUpdateType.IMMEDIATE asks Play Core for its blocking full-screen
                        // update flow rather than a background download.
                        manager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
                    } catch (e: Exception) {
                        analytics.Analytics.recordException(e)
                    }
                }
            }
            else -> {
                val context = first as Context
                val url = second as String
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed when the context is not an
                // Activity. An ActivityNotFoundException, raised when no app can view the URI, is
                // not caught here.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        return kotlin.Unit
    }
}
