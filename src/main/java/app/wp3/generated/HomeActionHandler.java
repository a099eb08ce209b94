/*
 * Two-argument callback shared by several screens, where mode decides both the target's type and
 * what the two arguments mean. Mode 0 takes a tag and a flag on the home screen and shows an
 * interstitial whose follow-up is a ClickActionLambda. Modes 1 and 3 take an integer and a
 * feedback string on the menu or success screen and only record a rate-us screen event. Mode 2
 * flips a tag's state inside the search view model's StateFlow. A target or argument of the wrong
 * type for its mode fails at the cast, and every handled mode returns Unit.
 */
package app.wp3.generated;



import com.wp3.features.tags.Tag;
import com.wp3.screens.home.HomeWallpaperFragment;
import com.wp3.screens.menu.MenuFragment;
import com.wp3.screens.search.SearchFragment;
import com.wp3.screens.success.SuccessFragment;

import java.util.ArrayList;


import app.main.ClickActionLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.core.AnalyticsHelper;
import search.viewmodel.SearchState;
import search.viewmodel.SearchViewModel;
import search.viewmodel.TagModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HomeActionHandler implements Function2 {
    /**
     * Chooses the branch in invoke; any value other than 0 to 3 throws.
     */
    public final int mode;
    /**
     * Must match the mode: HomeWallpaperFragment for 0, MenuFragment for 1, SearchFragment for 2
     * and SuccessFragment for 3.
     */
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
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(tag, "tag");
                // The tag travels to the follow-up action rather than into the analytics call, so
                // the event name is the same for every tag.
                AnalyticsHelper.showInterstitial$default(homeFragment, "sctabHome_ListHashtag_CLICK", null, null, new ClickActionLambda(3, homeFragment, tag), 30);
                break;
            }
            case 1: {
                MenuFragment menuFragment = (MenuFragment) target;
                ((Integer) first).intValue();
                String feedback = (String) second;
                int stable = MenuFragment.stable;
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                Intrinsics.checkNotNullParameter(feedback, "feedback");
                // Only the fixed event name is recorded here; the rating and the feedback text are
                // not passed on.
                AnalyticsHelper.trackScreenView(menuFragment, "scHomeMenu_RateUs_CLICK");
                break;
            }
            case 2: {
                SearchFragment searchFragment = (SearchFragment) target;
                Tag tag = (Tag) first;
                boolean selected = ((Boolean) second).booleanValue();
                int stable = SearchFragment.stable;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Intrinsics.checkNotNullParameter(tag, "tag");
                AnalyticsHelper.trackScreenView(searchFragment, "scSearch_Tag_Click");
                // Each TagModel equal to the tag is copied with the opposite of this flag: true
                // leads to copies made with false, and false to copies made with true.
                if (selected) {
                    SearchViewModel viewModel = searchFragment.getViewModel();
                    viewModel.getClass();
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.searchStateFlow;
                    SearchState searchState = (SearchState) stateFlow.getValue();
                    Iterable tags = (Iterable) ((SearchState) stateFlow.getValue()).tags;
                    // Sizing the list to the old tag count, or 10 when the Iterable is not a
                    // Collection, avoids regrowth; the loop keeps every tag in order, and if
                    // several entries match the tag each one is copied.
                    ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tags, 10));
                    for (TagModel tagModel : (Iterable<TagModel>) tags) {
                        // Tags match by equals rather than identity, so a different Tag object
                        // equal to one in the state still counts.
                        if (Intrinsics.areEqual(tagModel.tag, tag)) {
                            tagModel = TagModel.copy(tagModel, false);
                        }
                        arrayList.add(tagModel);
                    }
                    // The state is replaced by a copy holding the new list instead of being edited
                    // in place, so collectors of the StateFlow receive it as a new value.
                    stateFlow.setValue(SearchState.copy(searchState, arrayList, null, 2));
                    break;
                } else {
                    SearchViewModel viewModel2 = searchFragment.getViewModel();
                    viewModel2.getClass();
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow2 = viewModel2.searchStateFlow;
                    SearchState searchState2 = (SearchState) stateFlow2.getValue();
                    Iterable tags2 = (Iterable) ((SearchState) stateFlow2.getValue()).tags;
                    ArrayList arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tags2, 10));
                    for (TagModel tagModel2 : (Iterable<TagModel>) tags2) {
                        if (Intrinsics.areEqual(tagModel2.tag, tag)) {
                            tagModel2 = TagModel.copy(tagModel2, true);
                        }
                        arrayList2.add(tagModel2);
                    }
                    // Same as the branch above except that matching tags are copied with true.
                    stateFlow2.setValue(SearchState.copy(searchState2, arrayList2, null, 2));
                    break;
                }
            }
            case 3: {
                SuccessFragment successFragment = (SuccessFragment) target;
                ((Integer) first).intValue();
                String feedback = (String) second;
                Intrinsics.checkNotNullParameter(successFragment, "this$0");
                Intrinsics.checkNotNullParameter(feedback, "feedback");
                // Uses the same event name as the menu screen's rate-us branch, so both screens
                // are counted under one event.
                AnalyticsHelper.trackScreenView(successFragment, "scHomeMenu_RateUs_CLICK");
                break;
            }
            default:
                // Kinds 4 to 6 (the ad layer's preload on AppLovin's UI thread, and the AdMob
                // adapter-status log) were cut: their callers use their own lambdas now.
                throw new UnsupportedOperationException("HomeActionHandler mode " + mode + " is not in this build");
        }
        return Unit.INSTANCE;
    }
}
