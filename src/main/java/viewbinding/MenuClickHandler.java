/*
 * Runs one menu item's action on a MenuFragment when invoked with no arguments; the item is picked
 * by the action code fixed at construction. Codes 0 to 7 each have their own branch, and every
 * other code shares the app. Most branches first record a click event through AnalyticsHelper, but
 * the rating branch (6) and the policy branch (7) record none. Most branches skip their work when
 * the fragment gives no navigation controller, activity or context, and invoke always returns
 * Unit.INSTANCE.
 */
package viewbinding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;

import analytics.Analytics;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainActivity;
import com.wp3.dialog.RatingDialogFragment;
import com.wp3.screens.menu.MenuFragment;
import com.wp3.screens.wallpaper.WallpaperListFragment;

import filter.FilterType;

import app.ui.AppHelpers;

import app.wp3.generated.HomeActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.core.AnalyticsHelper;

public final class MenuClickHandler implements Function0 {
    /**
     * Picks the branch of invoke: 0 home, 1 FentaNix screen, 2 clock wallpaper, 3 favourites, 4
     * downloads, 5 language, 6 rating dialog, 7 policy page. Any other value, negatives included,
     * shares the app.
     */
    public final int action;
    /**
     * Supplies the navigation controller, activity and context that the branches use. It must not
     * be null, because every branch checks it before acting.
     */
    public final MenuFragment fragment;

    public MenuClickHandler(MenuFragment menuFragment, int action) {
        this.action = action;
        this.fragment = menuFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        MenuFragment menuFragment = this.fragment;
        switch (action) {
            case 0: {
                int zero = MenuFragment.ZERO;
                // Throws if the fragment is null, before any event is tracked.
                Intrinsics.checkNotNullParameter(menuFragment, "");
                AnalyticsHelper.trackScreenView(menuFragment, "scHomeMenu_Home_CLICK");
                NavController navController = menuFragment.getNavController();
                // With no controller the click is still tracked, but no navigation happens.
                if (navController != null) {
                    navController.navigate(R.id.homePagerFragment);
                }
                return unit;
            }
            case 1: {
                int zero = MenuFragment.ZERO;
                Intrinsics.checkNotNullParameter(menuFragment, "");
                AnalyticsHelper.trackScreenView(menuFragment, "scHomeMenu_FentaNix_CLICK");
                NavController navController = menuFragment.getNavController();
                if (navController != null) {
                    navController.navigate(R.id.fentaNixFragment);
                }
                return unit;
            }
            case 2: {
                int zero = MenuFragment.ZERO;
                Intrinsics.checkNotNullParameter(menuFragment, "");
                AnalyticsHelper.trackScreenView(menuFragment, "scHomeMenu_ClockWP_CLICK");
                MainActivity mainActivity = menuFragment.getMainActivity();
                // Without an activity, only the analytics event is sent.
                if (mainActivity != null) {
                    MainActivity.openClockWallpaper(mainActivity, 0, 3);
                }
                return unit;
            }
            case 3: {
                int zero = MenuFragment.ZERO;
                Intrinsics.checkNotNullParameter(menuFragment, "");
                AnalyticsHelper.trackScreenView(menuFragment, "scHomeMenu_Favourite_CLICK");
                AppHelpers appHelpers = WallpaperListFragment.FILTER_CONFIG;
                NavController navController = menuFragment.getNavController();
                FilterType filterType = FilterType.MY_FAVORITE;
                // getClass() throws if FILTER_CONFIG is null, before the static call runs. The
                // controller is handed to navigateToWallpapers without a null check here.
                appHelpers.getClass();
                AppHelpers.navigateToWallpapers(navController, filterType);
                return unit;
            }
            case 4: {
                int zero = MenuFragment.ZERO;
                Intrinsics.checkNotNullParameter(menuFragment, "");
                AnalyticsHelper.trackScreenView(menuFragment, "scHomeMenu_Download_CLICK");
                AppHelpers appHelpers = WallpaperListFragment.FILTER_CONFIG;
                NavController navController = menuFragment.getNavController();
                FilterType filterType = FilterType.MY_DOWNLOADS;
                appHelpers.getClass();
                AppHelpers.navigateToWallpapers(navController, filterType);
                return unit;
            }
            case 5: {
                int zero = MenuFragment.ZERO;
                Intrinsics.checkNotNullParameter(menuFragment, "");
                AnalyticsHelper.trackScreenView(menuFragment, "scHomeMenu_Language_CLICK");
                NavController navController = menuFragment.getNavController();
                if (navController != null) {
                    navController.navigate(R.id.languageFragment);
                }
                return unit;
            }
            case 6: {
                int zero = MenuFragment.ZERO;
                Intrinsics.checkNotNullParameter(menuFragment, "");
                // The dialog gets a HomeActionHandler built on this fragment with code 1. No
                // analytics event is recorded for this item.
                RatingDialogFragment ratingDialogFragment = new RatingDialogFragment(new HomeActionHandler(menuFragment, 1));
                MainActivity mainActivity = menuFragment.getMainActivity();
                if (mainActivity != null) {
                    mainActivity.showDialog(ratingDialogFragment);
                }
                return unit;
            }
            case 7: {
                int zero = MenuFragment.ZERO;
                Intrinsics.checkNotNullParameter(menuFragment, "");
                // Any exception from starting the view intent, such as no app able to open it, is
                // printed and reported, and the click still returns Unit.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://www.sample-apps.example/posts/policy"));
                    menuFragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Analytics.INSTANCE.logException(e);
                }
                return unit;
            }
            default: {
                int zero = MenuFragment.ZERO;
                Intrinsics.checkNotNullParameter(menuFragment, "");
                AnalyticsHelper.trackScreenView(menuFragment, "scHomeMenu_ShareApp_CLICK");
                Context context = menuFragment.getContext();
                // Without a context nothing is shared, although the click has already been
                // tracked.
                if (context != null) {
                    // The text is the share_mess string, then a line break, then the store details
                    // link whose id is this app's package name.
                    String message = context.getString(R.string.share_mess) + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT", message);
                    // A chooser titled with choose_one lets the user pick the target app. No
                    // options bundle is passed.
                    ContextCompat.startActivity(context, Intent.createChooser(intent, context.getString(R.string.choose_one)), null);
                }
                return unit;
            }
        }
    }
}
