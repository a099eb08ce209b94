package app.wp3.generated;

import android.app.Activity;

import androidx.media3.exoplayer.source.h_2;

import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.wp3.features.tags.Tag;
import com.wp3.features.wallpaper.CallbackLambda;
import com.wp3.screens.home.HomeWallpaperFragment;
import com.wp3.screens.menu.MenuFragment;
import com.wp3.screens.search.SearchFragment;
import com.wp3.screens.success.SuccessFragment;

import java.util.ArrayList;

import timber.log.Timber;

import app.main.ClickActionLambda;
import app.ads.fullscreen.AdConfig;
import ads.AdEventListener;
import app.ads.fullscreen.EmptyAdListener;
import app.ads.fullscreen.FullscreenAdBase;
import app.ads.fullscreen.InlineAdBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import checks.Checks;
import collections.CollectionHelpers;
import app.core.AnalyticsHelper;
import flow.MutableObservableState;
import listeners.Listeners;
import ads.mediation.SdkInitializer;
import kotlin.reflect.KProperty;
import search.viewmodel.SearchState;
import search.viewmodel.SearchViewModel;
import search.viewmodel.TagModel;
import kotlin.Unit;

/**
 * Two-argument callback shared by several screens and ad types. The mode decides both the target's
 * class and the argument types, so the wrong mode fails at the first cast.
 */
public final class HomeActionHandler implements Function2 {
    public final int mode;
    public final Object target;

    public HomeActionHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0: {
                HomeWallpaperFragment homeFragment = (HomeWallpaperFragment) target;
                Tag tag = (Tag) first;
                boolean booleanValue = ((Boolean) second).booleanValue();
                int stable = HomeWallpaperFragment.stable;
                Checks.requireParam(homeFragment, "this$0");
                Checks.requireParam(tag, "tag");
                // Hashtag click on home: the tag is acted on only in the ClickActionLambda
                // callback that follows the interstitial.
                AnalyticsHelper.showInterstitial$default(homeFragment, "sctabHome_ListHashtag_CLICK", null, null, new ClickActionLambda(3, homeFragment, tag), 30);
                break;
            }
            case 1: {
                MenuFragment menuFragment = (MenuFragment) target;
                ((Integer) first).intValue();
                String feedback = (String) second;
                int stable = MenuFragment.stable;
                Checks.requireParam(menuFragment, "this$0");
                Checks.requireParam(feedback, "feedback");
                // The feedback text is only null-checked. The same event is recorded whatever the
                // rating or text.
                AnalyticsHelper.trackScreenView(menuFragment, "scHomeMenu_RateUs_CLICK");
                break;
            }
            case 2: {
                SearchFragment searchFragment = (SearchFragment) target;
                Tag tag = (Tag) first;
                boolean selected = ((Boolean) second).booleanValue();
                int stable = SearchFragment.stable;
                Checks.requireParam(searchFragment, "this$0");
                Checks.requireParam(tag, "tag");
                AnalyticsHelper.trackScreenView(searchFragment, "scSearch_Tag_Click");
                // Flips the clicked tag's flag: when selected is true, matching models are copied
                // with false, otherwise with true.
                if (selected) {
                    SearchViewModel viewModel = searchFragment.getViewModel();
                    viewModel.getClass();
                    MutableObservableState stateFlow = viewModel.searchStateFlow;
                    SearchState searchState = (SearchState) stateFlow.getValue();
                    Iterable tags = (Iterable) ((SearchState) stateFlow.getValue()).tags;
                    ArrayList arrayList = new ArrayList<>(CollectionHelpers.sizeOrDefault(tags, 10));
                    for (TagModel tagModel : (Iterable<TagModel>) tags) {
                        // Every model equal to the clicked tag is flipped, so duplicates change
                        // together. List order is kept.
                        if (Checks.equal(tagModel.tag, tag)) {
                            tagModel = TagModel.copy$default(tagModel, false);
                        }
                        arrayList.add(tagModel);
                    }
                    // Publishes a whole new state holding the rebuilt list. The other fields are
                    // taken from searchState.
                    stateFlow.setValue(SearchState.copy$default(searchState, arrayList, null, 2));
                    break;
                } else {
                    SearchViewModel viewModel2 = searchFragment.getViewModel();
                    viewModel2.getClass();
                    MutableObservableState stateFlow2 = viewModel2.searchStateFlow;
                    SearchState searchState2 = (SearchState) stateFlow2.getValue();
                    Iterable tags2 = (Iterable) ((SearchState) stateFlow2.getValue()).tags;
                    ArrayList arrayList2 = new ArrayList<>(CollectionHelpers.sizeOrDefault(tags2, 10));
                    for (TagModel tagModel2 : (Iterable<TagModel>) tags2) {
                        if (Checks.equal(tagModel2.tag, tag)) {
                            tagModel2 = TagModel.copy$default(tagModel2, true);
                        }
                        arrayList2.add(tagModel2);
                    }
                    stateFlow2.setValue(SearchState.copy$default(searchState2, arrayList2, null, 2));
                    break;
                }
            }
            case 3: {
                SuccessFragment successFragment = (SuccessFragment) target;
                ((Integer) first).intValue();
                String feedback = (String) second;
                Checks.requireParam(successFragment, "this$0");
                Checks.requireParam(feedback, "feedback");
                AnalyticsHelper.trackScreenView(successFragment, "scHomeMenu_RateUs_CLICK");
                break;
            }
            case 4: {
                FullscreenAdBase fullscreenAd = (FullscreenAdBase) target;
                Activity context = (Activity) first;
                Function1 onPreloadCompleted = (Function1) second;
                KProperty[] propertyRefs = FullscreenAdBase.propertyDelegates;
                Checks.requireParam(context, "context");
                Checks.requireParam(onPreloadCompleted, "onPreloadCompleted");
                // The preload is posted to the UI thread, so this returns before loading starts.
                // onPreloadCompleted is reached only through the composed listener.
                AppLovinSdkUtils.runOnUiThread(new h_2(fullscreenAd, context, new AdConfig(null, null, null, 63), Listeners.compose(new EmptyAdListener(), new AdEventListener[0], new CallbackLambda(6, onPreloadCompleted)), 3));
                break;
            }
            case 5: {
                InlineAdBase inlineAd = (InlineAdBase) target;
                Activity context2 = (Activity) first;
                Function1 onPreloadCompleted2 = (Function1) second;
                KProperty[] propertyRefs2 = InlineAdBase.logDelegates;
                Checks.requireParam(context2, "context");
                Checks.requireParam(onPreloadCompleted2, "onPreloadCompleted");
                // Same flow as mode 4, for inline ads. Note that the listener and the config are
                // passed in the opposite order.
                AppLovinSdkUtils.runOnUiThread(new h_2(inlineAd, context2, Listeners.compose(new EmptyAdListener(), new AdEventListener[0], new CallbackLambda(10, onPreloadCompleted2)), new AdConfig(null, null, null, 63), 4));
                break;
            }
            default: {
                // Fallback for every mode above 5. It logs one AdMob mediation adapter's status,
                // so target must be an SdkInitializer.
                SdkInitializer initializer = (SdkInitializer) target;
                String name = (String) first;
                AdapterStatus adapterStatus = (AdapterStatus) second;
                KProperty[] propertyRefs3 = SdkInitializer.logDelegates;
                Timber.Tree logger = initializer.getLogger();
                // adapterStatus must be non-null. A null name just prints as "null".
                Checks.requireNonNull(adapterStatus);
                logger.d("Admob mediation adapter: " + name + ", State: " + adapterStatus.getInitializationState() + ", Description: " + adapterStatus.getDescription() + ", Latency: " + adapterStatus.getLatency());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
