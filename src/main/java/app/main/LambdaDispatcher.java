/*
 * A single one-argument function object whose behaviour is picked by kind. It covers many small
 * callbacks: Epoxy menu and header building, analytics parameter builders, wallpaper selection and
 * preview, an ad completion hook and JSON parsing. The constructor captures one receiver, and
 * invoke casts both receiver and argument to the types its case expects, so a kind paired with the
 * wrong objects fails with a ClassCastException. Kinds 0 to 10 and 15 are handled, and any other
 * kind throws IllegalArgumentException. Every case returns Unit except 2, which returns the rating
 * handler's result, and 15, which returns the parsed object.
 */
package app.main;

import android.content.Context;
import android.os.Build;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import app.ads.inline.NativeAdLayout;
import app.ads.AdTrackingInterceptor;
import app.main2.App;
import collect.ActivityUtils;
import app.core.AnalyticsHelper;
import filter.FilterType;
import ads.AdResult;
import app.ads.fullscreen.LoadedAd;
import prefs.Json;
import logging.CustomEventBuilder;
import logging.CustomEventType;
import logging.Logger;
import viewbinding.MenuClickHandler;
import app.ui.epoxy.HeaderTitleItem;
import app.wp3.generated.WallpaperNavigator;

import com.google.gson.Gson;
import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainActivity;
import com.wp3.dialog.RatingDialogFragment;
import com.wp3.features.categories.Category;
import com.wp3.features.wallpaper.Wallpaper;
import com.wp3.screens.fentanix.FentaNixFragment;
import com.wp3.screens.menu.MenuFragment;
import com.wp3.screens.menu.MenuItem;
import com.wp3.screens.preview.PreviewWallpaperListFragment;
import com.wp3.screens.wallpaper.WallpaperListFragment;

import dev.norletor.haki.ads.inline.InlineAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaDispatcher implements Function1 {
    /**
     * Selects the case in invoke and is fixed at construction, so one instance always does the
     * same job.
     */
    public final int kind;
    /**
     * The object the case works on: an activity, a fragment, a filter, a wallpaper, a callback, a
     * Context or, for kind 15, an object whose runtime class names the JSON target type.
     */
    public final Object receiver;

    public LambdaDispatcher(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            // Kind 0: the receiver is the MainActivity and the argument is the chosen FilterType.
            // The pair is wrapped in a kind-0 PairLambdaDispatcher and handed to the activity's
            // runAction rather than handled here.
            case 0: {
                MainActivity activity = (MainActivity) receiver;
                FilterType filterType = (FilterType) value;
                int initMarker = MainActivity.initMarker;
                // Each checkNotNullParameter fails fast on a null value before any side effect.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(filterType, "it");
                activity.runAction(new PairLambdaDispatcher(0, activity, filterType));
                return Unit.INSTANCE;
            }
            // Kind 1: the receiver is the FilterType and the argument is the event-parameter
            // object; the key "filter" is passed with name(), the enum constant's declared name,
            // not a localized label.
            case 1: {
                FilterType filterType = (FilterType) receiver;
                i5.b eventParams = (i5.b) value;
                int initMarker = MainActivity.initMarker;
                Intrinsics.checkNotNullParameter(filterType, "$it");
                Intrinsics.checkNotNullParameter(eventParams, "$this$logEvent");
                eventParams.a("filter", filterType.name());
                return Unit.INSTANCE;
            }
            // Kind 2 forwards the Integer rating to the dialog's static handler and returns its
            // result as is; a non-Integer argument fails the cast.
            case 2: {
                RatingDialogFragment dialog = (RatingDialogFragment) receiver;
                return RatingDialogFragment.onRatingSelected(dialog, (Integer) value);
            }
            // Kind 3 adds one header row, titled from favorite_or_download with the marker icon.
            // Fragment.getString needs an attached fragment, so calling this after detach throws.
            case 3: {
                FentaNixFragment fragment = (FentaNixFragment) receiver;
                com.airbnb.epoxy.EpoxyController controller = (com.airbnb.epoxy.EpoxyController) value;
                int initMarker = FentaNixFragment.initMarker;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(controller, "<this>");
                String string = fragment.getString(R.string.favorite_or_download);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Integer icon = R.drawable.icon_marker_text_title;
                controller.add(new HeaderTitleItem(string, icon));
                return Unit.INSTANCE;
            }
            // Kind 4 passes the selected wallpaper to onWallpaperSelected with the navigator
            // itself as the fragment argument. The receiver must therefore also be a
            // BaseViewBindingFragment, or the cast fails.
            case 4: {
                WallpaperNavigator presenter = (WallpaperNavigator) receiver;
                Wallpaper wallpaper = (Wallpaper) value;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(wallpaper, "it");
                presenter.onWallpaperSelected((app.base.BaseViewBindingFragment) presenter, wallpaper);
                return Unit.INSTANCE;
            }
            // Kind 5 fills the menu with nine rows in a fixed order, from home to share. The
            // MenuClickHandler indexes run from 0 for home to 8 for share in the same order as the
            // rows, so a row and its index must move together. The first MenuItem argument is a
            // fixed key and the second is the localized title.
            case 5: {
                MenuFragment menuFragment = (MenuFragment) receiver;
                com.airbnb.epoxy.EpoxyController controller = (com.airbnb.epoxy.EpoxyController) value;
                int initMarker = MenuFragment.initMarker;
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                Intrinsics.checkNotNullParameter(controller, "$this$withModels");

                Context context = menuFragment.getContext();
                // The title falls back to "" when the fragment has no context, so the row is still
                // added with an empty label.
                String string = (context == null || (string = context.getString(R.string.home)) == null) ? "" : string;
                MenuClickHandler clickHandler = new MenuClickHandler(menuFragment, 0);
                controller.add(new MenuItem("home", string, R.drawable.icon_menu_home, clickHandler));

                Context context2 = menuFragment.getContext();
                String string2 = (context2 == null || (string2 = context2.getString(R.string.fentanix_wallpaper)) == null) ? "" : string2;
                MenuClickHandler clickHandler2 = new MenuClickHandler(menuFragment, 1);
                controller.add(new MenuItem("fentanix wallpaper", string2, R.drawable.icon_fentanix, clickHandler2));

                Context context3 = menuFragment.getContext();
                String string3 = (context3 == null || (string3 = context3.getString(R.string.clock_wallpaper)) == null) ? "" : string3;
                MenuClickHandler clickHandler3 = new MenuClickHandler(menuFragment, 2);
                controller.add(new MenuItem("clock", string3, R.drawable.icon_clock, clickHandler3));

                Context context4 = menuFragment.getContext();
                String string4 = (context4 == null || (string4 = context4.getString(R.string.my_favorites)) == null) ? "" : string4;
                MenuClickHandler clickHandler4 = new MenuClickHandler(menuFragment, 3);
                controller.add(new MenuItem("my favorites", string4, R.drawable.icon_favorite, clickHandler4));

                Context context5 = menuFragment.getContext();
                String string5 = (context5 == null || (string5 = context5.getString(R.string.my_downloads)) == null) ? "" : string5;
                MenuClickHandler clickHandler5 = new MenuClickHandler(menuFragment, 4);
                controller.add(new MenuItem("my download", string5, R.drawable.icon_download_undownloaded, clickHandler5));

                Context context6 = menuFragment.getContext();
                String string6 = (context6 == null || (string6 = context6.getString(R.string.language)) == null) ? "" : string6;
                MenuClickHandler clickHandler6 = new MenuClickHandler(menuFragment, 5);
                controller.add(new MenuItem("language", string6, R.drawable.icon_translate, clickHandler6));

                Context context7 = menuFragment.getContext();
                String string7 = (context7 == null || (string7 = context7.getString(R.string.rate_us)) == null) ? "" : string7;
                MenuClickHandler clickHandler7 = new MenuClickHandler(menuFragment, 6);
                controller.add(new MenuItem("rate us", string7, R.drawable.icon_rate_us, clickHandler7));

                Context context8 = menuFragment.getContext();
                String string8 = (context8 == null || (string8 = context8.getString(R.string.policy)) == null) ? "" : string8;
                MenuClickHandler clickHandler8 = new MenuClickHandler(menuFragment, 7);
                controller.add(new MenuItem("privacy policy", string8, R.drawable.icon_policy, clickHandler8));

                Context context9 = menuFragment.getContext();
                String string9 = (context9 == null || (string9 = context9.getString(R.string.share_app)) == null) ? "" : string9;
                MenuClickHandler clickHandler9 = new MenuClickHandler(menuFragment, 8);
                controller.add(new MenuItem("share", string9, R.drawable.icon_share_app, clickHandler9));
                return Unit.INSTANCE;
            }
            // Kind 6 stops current playback first so the previous clip does not keep running. A
            // live wallpaper then gets the loading label and its primary URL is loaded through the
            // cache factory as a progressive source; any other wallpaper just gets the apply
            // label.
            case 6: {
                PreviewWallpaperListFragment fragment = (PreviewWallpaperListFragment) receiver;
                Wallpaper wallpaper = (Wallpaper) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(wallpaper, "it");
                ExoPlayer exoPlayer = fragment.player;
                // Every player access is null-checked, so with no player only the label changes.
                if (exoPlayer != null) {
                    exoPlayer.stop();
                }
                if (wallpaper.isLive()) {
                    String string = fragment.getString(R.string.loading);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    fragment.setApplyText(string);
                    String primaryUrl = wallpaper.getPrimaryUrl();
                    // A null primary URL becomes an empty URI instead of throwing here.
                    MediaItem fromUri = MediaItem.fromUri(primaryUrl != null ? primaryUrl : "");
                    Intrinsics.checkNotNullExpressionValue(fromUri, "fromUri(...)");
                    ExoPlayer exoPlayer2 = fragment.player;
                    if (exoPlayer2 != null) {
                        CacheDataSource.Factory factory = fragment.cacheDataSourceFactory;
                        // This is reached only when a player exists; an unset cache factory throws
                        // the uninitialized-property error named cacheDataSource.
                        if (factory == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cacheDataSource");
                            throw null;
                        }
                        exoPlayer2.setMediaSource(new ProgressiveMediaSource.Factory(factory).createMediaSource(fromUri));
                    }
                    ExoPlayer exoPlayer3 = fragment.player;
                    // prepare must follow setMediaSource, because after stop the player stays idle
                    // until it is prepared again with a source.
                    if (exoPlayer3 != null) {
                        exoPlayer3.prepare();
                    }
                } else {
                    String string2 = fragment.getString(R.string.apply);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    fragment.setApplyText(string2);
                }
                return Unit.INSTANCE;
            }
            // Kind 7 shows the inline ad in the category detail list under the placement name
            // scCategoryDetail_INLINE_List with the small native layout.
            case 7: {
                WallpaperListFragment fragment = (WallpaperListFragment) receiver;
                InlineAdView adView = (InlineAdView) value;
                var filterConfig = WallpaperListFragment.FILTER_CONFIG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(adView, "$this$AdView");
                AnalyticsHelper.showInlineAd(fragment, "scCategoryDetail_INLINE_List", adView, NativeAdLayout.smallLayout001, null, 120);
                return Unit.INSTANCE;
            }
            // Kind 8: the AdResult is only null-checked, so onComplete runs whatever the result
            // holds.
            case 8: {
                Function0 onComplete = (Function0) receiver;
                AdResult it = (AdResult) value;
                Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
                Intrinsics.checkNotNullParameter(it, "it");
                // Exceptions from onComplete are printed and swallowed so they do not reach the
                // code that invoked this lambda; Errors still propagate.
                try {
                    onComplete.invoke();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            // Kind 9 fills an ImageClick event. Value 01 is the wallpaper id as text, 02 is the
            // primary URL and 03 is the category name; 02 and 03 become "Empty" when missing.
            case 9: {
                Wallpaper wallpaper = (Wallpaper) receiver;
                CustomEventBuilder eventParams = (CustomEventBuilder) value;
                Intrinsics.checkNotNullParameter(wallpaper, "$wallpaper");
                Intrinsics.checkNotNullParameter(eventParams, "<this>");
                eventParams.put(CustomEventType.CUSTOM_TYPE, "ImageClick");
                CustomEventType customEventType = CustomEventType.CUSTOM_VALUE_01;
                eventParams.put(customEventType, String.valueOf(wallpaper.getId()));
                CustomEventType customEventType2 = CustomEventType.CUSTOM_VALUE_02;
                String primaryUrl2 = wallpaper.getPrimaryUrl();
                eventParams.put(customEventType2, primaryUrl2 == null ? "Empty" : primaryUrl2);
                CustomEventType customEventType3 = CustomEventType.CUSTOM_VALUE_03;
                Category category = wallpaper.getCategory();
                String name2 = "Empty";
                String name;
                // "Empty" covers both a null category and a category whose name is null.
                if (category != null && (name = category.getName()) != null) {
                    name2 = name;
                }
                eventParams.put(customEventType3, name2);
                return Unit.INSTANCE;
            }
            // Kind 10 fills custom values 01 to 12 with device details, each as a "LABEL: value"
            // string such as "IS_EMULATOR: false". The Context receiver is used only for the
            // emulator check and is not null-checked.
            case 10: {
                Context context = (Context) receiver;
                CustomEventBuilder builder = (CustomEventBuilder) value;
                App app = App.INSTANCE;
                Intrinsics.checkNotNullParameter(builder, "$this$logCustomEvent");
                CustomEventType customEventType = CustomEventType.CUSTOM_VALUE_01;
                boolean isEmulator = ActivityUtils.isEmulator(context);
                StringBuilder sb = new StringBuilder("IS_EMULATOR: ");
                sb.append(isEmulator);
                builder.put(customEventType, sb.toString());
                CustomEventType customEventType2 = CustomEventType.CUSTOM_VALUE_02;
                StringBuilder sb2 = new StringBuilder("BRAND: ");
                sb2.append(Build.BRAND);
                builder.put(customEventType2, sb2.toString());
                CustomEventType customEventType3 = CustomEventType.CUSTOM_VALUE_03;
                StringBuilder sb3 = new StringBuilder("DEVICE: ");
                sb3.append(Build.DEVICE);
                builder.put(customEventType3, sb3.toString());
                CustomEventType customEventType4 = CustomEventType.CUSTOM_VALUE_04;
                StringBuilder sb4 = new StringBuilder("FINGERPRINT: ");
                sb4.append(Build.FINGERPRINT);
                builder.put(customEventType4, sb4.toString());
                CustomEventType customEventType5 = CustomEventType.CUSTOM_VALUE_05;
                StringBuilder sb5 = new StringBuilder("MODEL: ");
                sb5.append(Build.MODEL);
                builder.put(customEventType5, sb5.toString());
                CustomEventType customEventType6 = CustomEventType.CUSTOM_VALUE_06;
                StringBuilder sb6 = new StringBuilder("MANUFACTURER: ");
                sb6.append(Build.MANUFACTURER);
                builder.put(customEventType6, sb6.toString());
                CustomEventType customEventType7 = CustomEventType.CUSTOM_VALUE_07;
                StringBuilder sb7 = new StringBuilder("PRODUCT: ");
                sb7.append(Build.PRODUCT);
                builder.put(customEventType7, sb7.toString());
                CustomEventType customEventType8 = CustomEventType.CUSTOM_VALUE_08;
                StringBuilder sb8 = new StringBuilder("SDK_INT: ");
                sb8.append(Build.VERSION.SDK_INT);
                builder.put(customEventType8, sb8.toString());
                CustomEventType customEventType9 = CustomEventType.CUSTOM_VALUE_09;
                StringBuilder sb9 = new StringBuilder("RELEASE: ");
                sb9.append(Build.VERSION.RELEASE);
                builder.put(customEventType9, sb9.toString());
                CustomEventType customEventType10 = CustomEventType.CUSTOM_VALUE_10;
                StringBuilder sb10 = new StringBuilder("HARDWARE: ");
                sb10.append(Build.HARDWARE);
                builder.put(customEventType10, sb10.toString());
                CustomEventType customEventType11 = CustomEventType.CUSTOM_VALUE_11;
                StringBuilder sb11 = new StringBuilder("HOST: ");
                sb11.append(Build.HOST);
                builder.put(customEventType11, sb11.toString());
                CustomEventType customEventType12 = CustomEventType.CUSTOM_VALUE_12;
                StringBuilder sb12 = new StringBuilder("ID: ");
                sb12.append(Build.ID);
                builder.put(customEventType12, sb12.toString());
                return Unit.INSTANCE;
            }
            // Kind 15 parses the JSON text into a new object of the receiver's runtime class using
            // the shared Gson. The receiver only supplies the type and is not filled in.
            case 15: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                Gson gson = Json.gson;
                Object receiver2 = receiver;
                // Without a receiver there is no class to parse into, so a null receiver is
                // rejected before parsing.
                Intrinsics.checkNotNull(receiver2);
                // getClass gives the erased runtime class, so a generic receiver loses its type
                // arguments; an ArrayList receiver, for example, yields elements in Gson's default
                // types.
                return gson.fromJson(it, receiver2.getClass());
            }
            default:
                // Kinds 11-14, 16 and the last were pieces of bundled libraries (an older ad
                // loader, Firebase parameter builders, remote config, a Postgrest request
                // builder); nothing constructs them.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
