package app.wp3.ui

import android.app.Activity
import android.content.Context
import android.widget.Toast
import app.ads.fullscreen.AdController
import app.ads.fullscreen.AdDisplay
import app.ads.fullscreen.AdItem
import app.ads.fullscreen.LoadedAd
import app.ads.fullscreen.ViewAdItem
import app.ads.inline.AdViewAction
import app.ads.inline.AdViewSize
import app.ads.nativead.FaultyRunner
import app.ads.request.AdRequestHandler
import app.ads.request.AdRequestState
import app.ads.request.BannerRequestHandler
import app.ads.slots.BannerAdSlot
import app.ads.slots.NativeAdSlot
import app.ads.style.AdStyle
import app.ads.util.AdViewUtils
import app.analytics.Analytics
import app.core.AnalyticsHelper
import app.home.collections.CollectionActionCallback
import app.home.collections.CollectionAdCallback
import app.home.collections.CollectionItemCallback
import app.home.collections.FakeCollectionItem
import app.home.collections.HomeCategoryItem
import app.home.collections.HomeSectionItem
import app.items.ItemPair
import app.language.ui.LanguageFragmentHandler
import app.layout.SpanSizeOverride
import app.main2.App
import app.plugins.PluginHandler
import app.plugins.event.PluginEvent
import app.success.SeeAllCallback
import app.success.SuccessCallback
import app.success.SuccessSeeAllButton
import app.tracking.CustomEventBuilder
import app.tracking.Logger
import app.wallpaper.WallpaperFragment
import app.wallpaper.actions.WallpaperAction
import app.wallpaper.actions.WallpaperController
import collect.ActivityUtils
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.v0_2
import com.google.android.gms.ads.nativead.NativeAd
import com.wp3.base.epoxy.Margin
import com.wp3.base.epoxy.PaddingConfiguration
import com.wp3.base.epoxy.addAll
import com.wp3.databinding.DialogRatingBinding
import com.wp3.design.AdView
import com.wp3.design.PaddingView
import com.wp3.dialog.RatingDialogFragment
import com.wp3.features.collections.Collection
import com.wp3.features.wallpaper.Wallpaper
import com.wp3.features.wallpaper.WallpaperViewItem
import com.wp3.screens.home.collections.CollectionWallpaperFragment
import com.wp3.screens.language.LanguageFragment
import com.wp3.screens.language.LanguageItemModel
import com.wp3.screens.search.SearchFragment
import com.wp3.screens.success.SuccessFragment
import com.wp3.utils.LanguageUtils.LanguageModel
import dev.norletor.haki.ads.inline.InlineAdView

/**
 * Click handlers and Epoxy model builders, chosen by [kind]; [first] and [second] hold the captured values.
 */
class ViewActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any, Any?> {
    /**
     * Dispatches on kind; each branch casts first, second and p1 to fixed types, so a mismatched
     * kind throws ClassCastException. Branch 0 and the else branch return their call's result, all
     * other branches return Unit.
     */
    override fun invoke(p1: Any): Any? {
        when (kind) {
            0 -> {
                val binding = second as DialogRatingBinding
                return RatingDialogFragment.logRatingCustomEvent(first as RatingDialogFragment, binding, p1 as CustomEventBuilder)
            }
            1 -> {
                val fragment = first as WallpaperFragment
                val controller = second as WallpaperController
                val wallpaper = p1 as Wallpaper
                // The wallpaper action is posted only when the fragment still has its main
                // activity; otherwise the click is dropped.
                fragment.mainActivity()?.post(WallpaperAction(controller, fragment, wallpaper, 0))
            }
            2 -> {
                val collections = first as List<Collection>
                val fragment = second as CollectionWallpaperFragment
                val controller = p1 as EpoxyController
                controller.apply {
                    // Model order is the on-screen order: padding, the double-wallpaper section,
                    // collections with ads, placeholders, then the upload section last.
                    PaddingView(ActivityUtils.dpToPx(15.toFloat()), 0.0f).id("padding").addTo(this)
                    val doubleWallpaper = v0_2()
                    doubleWallpaper.i("doubleWallpaper")
                    doubleWallpaper.j()
                    doubleWallpaper.d(HomeSectionItem(0, CollectionActionCallback(fragment, 0)))
                    add(doubleWallpaper)
                    for (entry in collections.withIndex()) {
                        val index: Int = entry.index
                        val collectionModel = v0_2()
                        // Collection models are keyed by the collection id, so duplicate ids in
                        // the list would give duplicate Epoxy model ids.
                        collectionModel.h(entry.value.id)
                        collectionModel.j()
                        collectionModel.d(HomeCategoryItem(entry.value, CollectionItemCallback(fragment, entry.value, 0)))
                        add(collectionModel)
                        // an inline ad after every eighth collection, starting with the first
                        if (index % 8 == 0) {
                            val message: String = "sctabCategory_INLINE_ItemList$index"
                            val bottom: Int = ActivityUtils.dpToPx(15.toFloat()).toInt()
                            val left: Int = ActivityUtils.dpToPx(15.toFloat()).toInt()
                            val right: Int = ActivityUtils.dpToPx(15.toFloat()).toInt()
                            add(AdView(Margin(left, 0, right, bottom), message, null, CollectionAdCallback(fragment, 0), AdViewSize(13)))
                        }
                    }
                    // When there are no collections, five placeholder items with ids
                    // fake_collection_0 to fake_collection_4 fill the list.
                    if (collections.isEmpty()) {
                        var index: Int = 0
                        while (index < 5) {
                            val fakeModel = v0_2()
                            fakeModel.i("fake_collection_" + index)
                            fakeModel.j()
                            fakeModel.d(FakeCollectionItem(0))
                            add(fakeModel)
                            index += 1
                        }
                    }
                    val upload = v0_2()
                    upload.i("upload")
                    upload.j()
                    upload.d(HomeSectionItem(1, CollectionActionCallback(fragment, 1)))
                    add(upload)
                }
            }
            3 -> {
                val languages = first as List<LanguageModel>
                val fragment = second as LanguageFragment
                val controller = p1 as EpoxyController
                controller.addAll(languages.map { LanguageItemModel(it, LanguageFragmentHandler(fragment, 1)) })
            }
            4 -> {
                val fragment = first as SearchFragment
                val banner = second as AdStyle
                val ad = p1 as InlineAdView
                // The inline ad name depends on whether the search view model is showing
                // suggestions or results.
                AnalyticsHelper.logInlineAd(fragment, if (fragment.viewModel().isSuggestion()) "scSearchSuggest_INLINE_List" else "scSearchResult_INLINE_List", ad, banner)
            }
            5 -> {
                val wallpapers = first as List<Wallpaper>
                val fragment = second as SuccessFragment
                val controller = p1 as EpoxyController
                controller.apply {
                    val header: EpoxyModel<*> = HomeSectionItem(SuccessCallback(fragment, 0))
                    header.id("header")
                    header.addTo(this)
                    // The span size override is set after addTo; the model object is shared, so
                    // the setting still reaches the added model.
                    header.spanSizeOverride(SpanSizeOverride(17))
                    for (entry in wallpapers.withIndex()) {
                        val index: Int = entry.index
                        add(
                            WallpaperViewItem(
                                entry.value,
                                PaddingConfiguration.create(null, ActivityUtils.dpToPx(1.toFloat()).toInt(), -218103808, ActivityUtils.dpToPx(8.toFloat()).toInt()),
                                null,
                                null,
                                null,
                                SuccessFragment::class.java.name,
                                false,
                                null,
                                false,
                                false,
                                fragment::onClick,
                            )
                        )
                        // A single inline ad goes after the sixth wallpaper, at index 5; lists of
                        // five or fewer get no ad.
                        if (index == 5) {
                            add(
                                AdView(
                                    null,
                                    "scSuccess_INLINE_ListItem",
                                    AdViewAction(1),
                                    SuccessCallback(fragment, 1),
                                    AdViewSize(19),
                                )
                            )
                        }
                    }
                    // The see-all button only shows when at least one wallpaper is listed.
                    if (wallpapers.isNotEmpty()) {
                        val seeAll: EpoxyModel<*> = SuccessSeeAllButton(SeeAllCallback(fragment, 0))
                        seeAll.id("seeAll")
                        seeAll.addTo(this)
                        seeAll.spanSizeOverride(SpanSizeOverride(18))
                    }
                }
            }
            6 -> {
                val runner = first as FaultyRunner
                val ad = second as NativeAd
                // Any Throwable from destroy is caught, so a failing native ad never crashes the
                // caller. The toast shows only when App.isEnabled(); the error is logged every
                // time.
                try {
                    ad.destroy()
                } catch (e: Throwable) {
                    if (App.isEnabled()) {
                        Toast.makeText(App.getApplication(), e.message, Toast.LENGTH_SHORT).show()
                    }
                    Logger.d(Analytics.TAG, "runFaulty $runner", e)
                }
            }
            7 -> {
                val loader = first as AdController
                val ad = second as BannerAdSlot
                loader.load(ad)
            }
            8 -> {
                val loader = first as AdController
                val ad = second as NativeAdSlot
                loader.load(ad)
            }
            9 -> {
                val presenter = first as (AdItem) -> Any?
                val ad = second as InlineAdView
                val ad1 = p1 as AdItem
                // The presenter always sees the item; only a ViewAdItem also replaces the inline
                // ad's view, and its adView must not be null.
                presenter(ad1)
                when (ad1) {
                    is ViewAdItem -> ad.replaceAdView(ad1.adView!!)
                }
            }
            10 -> {
                val loadedAd = first as LoadedAd
                val adApi = second as AdDisplay
                // Nothing is shown when the loaded ad has no loader.
                loadedAd.loader?.show(adApi)
            }
            11 -> {
                val adItem = first as (ItemPair) -> Any?
                val imageId = second as ItemPair
                // A new ItemPair with the same key and value is passed, not the captured instance.
                adItem(ItemPair(imageId.key, imageId.value))
            }
            12 -> {
                val type = first as AdRequestHandler
                val handler = second as Activity
                val collections = p1 as AdRequestState
                // Only requests in state 3 are handled; an Exception from the banner handler,
                // including a failed cast of the handler, is logged and not rethrown.
                if (collections.state == 3) {
                    try {
                        (type as BannerRequestHandler).handle(collections, handler)
                    } catch (e: Exception) {
                        AdViewUtils.logger().logError(e)
                    }
                }
            }
            13 -> {
                val context = first as Context
                val url = second as String
                ActivityUtils.openLink(context, url)
            }
            else -> {
                val subItem = first as PluginHandler
                val parentEvent = p1 as PluginEvent
                return subItem.handle(parentEvent, second)
            }
        }
        return kotlin.Unit
    }
}
