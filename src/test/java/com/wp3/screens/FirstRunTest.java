/*
 * Drives the first-run path through MainActivity under Robolectric: splash, language choice,
 * onboarding, home pager. The tests poll the navigation controller's current destination and tap
 * views on the fragment that is shown. Each test begins from a known state: a fresh backend
 * fixture, the onboarding flag cleared, English as the language, and no application locale.
 * Because several of these values live in shared preference storage, the order of setUp steps
 * matters only in that all of it runs before the activity starts.
 */
package com.wp3.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wallpapers.wallpaper4k.livewallpaper.R;
import com.wp3.MainActivity;
import com.wp3.databinding.FragmentLanguageBinding;
import com.wp3.databinding.FragmentOnboardingBinding;
import com.google.android.gms.ads.StandInAds;
import com.wp3.features.BackendTestSupport;
import com.wp3.screens.language.LanguageFragment;
import com.wp3.screens.onboarding.OnboardingFragment;
import com.wp3.screens.preview.ScreenFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core.AppPreferences;

/** Splash, language and onboarding, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    private BackendTestSupport backend;

    @Before
    public void setUp() {
        backend = new BackendTestSupport();
        ScreenFlow.freshAdLayer();
        // The preference store keeps its SharedPreferences across tests of one run: reset it.
        AppPreferences.INSTANCE.setPref_hasSeenOnboarding(false);
        AppPreferences.INSTANCE.setPref_language("en");
        // Clears the application locales so the French chosen in one test does not carry into the
        // next start.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start and resume; the idle then runs the work
        // they posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static int destination(MainActivity activity) {
        // The id of the navigation destination shown now.
        return activity.navController().getCurrentDestination().getId();
    }

    /** Idles the main looper (and waits a little for the ad SDK's start) until [id] is shown. */
    private static void waitFor(MainActivity activity, int id) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart (about five seconds of real time). The sleep gives
        // the ad SDK's background start time to finish, and the idle runs whatever it posted to
        // the main thread.
        for (int i = 0; i < 100 && destination(activity) != id; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // One more idle runs work the navigation itself posted before the screen is checked.
        ShadowLooper.idleMainLooper();
        // Comparing resource entry names makes a failure print names such as languageFragment
        // instead of raw ints.
        assertEquals(activity.getResources().getResourceEntryName(id),
                activity.getResources().getResourceEntryName(destination(activity)));
    }

    private static Fragment current(MainActivity activity) {
        // The NavHostFragment sits in mainFragmentContainer. Its primary navigation fragment is
        // the destination on screen.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static FragmentLanguageBinding language(MainActivity activity) {
        // The cast throws if another screen is shown, so callers wait for the language destination
        // first.
        return ((LanguageFragment) current(activity)).getBinding();
    }

    private static FragmentOnboardingBinding onboarding(MainActivity activity) {
        return ((OnboardingFragment) current(activity)).getBinding();
    }

    /** Taps the row of the language shown as [name]. */
    private static void choose(MainActivity activity, String name) {
        // Measuring and laying the list out 20000 px tall makes it bind enough rows for every
        // language to exist as a child. Up to 20 tries with an idle between them cover an adapter
        // that is filled later.
        RecyclerView list = language(activity).rvLanguage;
        for (int i = 0; i < 20; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                TextView label = row.findViewById(R.id.tv_language);
                // contentEquals is used because getText returns a CharSequence that need not be a
                // String.
                if (label != null && name.contentEquals(label.getText())) {
                    row.performClick();
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("no row " + name);
    }

    private static void saveAndWait(MainActivity activity, int next) throws InterruptedException {
        language(activity).tvSave.performClick();
        waitFor(activity, next);
    }

    @Test
    public void firstStartGoesSplashLanguageOnboardingHomePager() throws Exception {
        MainActivity activity = start();
        waitFor(activity, R.id.languageFragment);
        // The onboarding flag is already set once the language screen shows, before onboarding is
        // even opened.
        assertTrue(AppPreferences.INSTANCE.getPref_hasSeenOnboarding());
        // On the first-run path the language screen has no back control.
        assertEquals(View.GONE, language(activity).flBack.getVisibility());
        choose(activity, "English");
        saveAndWait(activity, R.id.onboardingFragment);
        onboarding(activity).tvSkip.performClick();
        waitFor(activity, R.id.homePagerFragment);
    }

    /** A later start: the splash goes on to the home pager, without an app-open ad and after one. */
    @Test
    public void secondStartGoesSplashHomePager() throws Exception {
        AppPreferences.INSTANCE.setPref_hasSeenOnboarding(true);
        MainActivity activity = start();
        waitFor(activity, R.id.homePagerFragment);
        // StandInAds.fill is off here, so no app-open ad can show.
        assertEquals(0, StandInAds.shownCount);

        // shownCount is not reset between the two starts, so reaching exactly 1 also proves the
        // first start showed none.
        StandInAds.fill = true;
        activity = start();
        waitFor(activity, R.id.homePagerFragment);
        assertEquals(1, StandInAds.shownCount);
    }

    @Test
    public void choosingALanguageAndSavingWritesItAndAppliesTheLocale() throws Exception {
        MainActivity activity = start();
        waitFor(activity, R.id.languageFragment);
        choose(activity, "Français");
        // Choosing a row enables save, unlike the untouched state checked in
        // saveStaysDisabledWithNothingChosen.
        assertTrue(language(activity).tvSave.isEnabled());
        saveAndWait(activity, R.id.onboardingFragment);
        assertEquals("fr", AppPreferences.INSTANCE.getPref_language());
        // The choice is both stored in AppPreferences and applied as the AppCompat application
        // locale.
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }

    @Test
    public void saveStaysDisabledWithNothingChosen() throws Exception {
        MainActivity activity = start();
        waitFor(activity, R.id.languageFragment);
        ShadowLooper.idleMainLooper();
        TextView save = language(activity).tvSave;
        assertFalse(save.isEnabled());
        // A tap (touch down and up) on the disabled button does nothing.
        save.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Real touch events are sent because performClick runs the click listener even on a
        // disabled view. Dispatched touches respect the enabled state. Both events sit at (1, 1):
        // down at time 0, up at 10.
        save.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
        // The destination is unchanged, so the tap did not navigate.
        assertEquals(R.id.languageFragment, destination(activity));
    }

    @Test
    public void onboardingNextWalksThreePagesThenOpensTheHomePager() throws Exception {
        MainActivity activity = start();
        waitFor(activity, R.id.languageFragment);
        choose(activity, "English");
        saveAndWait(activity, R.id.onboardingFragment);
        FragmentOnboardingBinding binding = onboarding(activity);
        String[] titles = {
                activity.getString(R.string.onboarding_1), activity.getString(R.string.onboarding_2), activity.getString(R.string.onboarding_3)};
        for (int page = 0; page < 3; page++) {
            // On each of the three pages the index, the title and the button text are checked
            // before tapping next. The button reads Next until the last page, where it reads
            // Finish, and the destination stays onboarding until that last tap.
            assertEquals(page, binding.vpOnboarding.getCurrentItem());
            assertEquals(titles[page], binding.tvPageTitle.getText().toString());
            assertEquals(activity.getString(page == 2 ? R.string.finish : R.string.next), binding.tvNext.getText().toString());
            assertEquals(R.id.onboardingFragment, destination(activity));
            binding.tvNext.performClick();
            ShadowLooper.idleMainLooper();
        }
        waitFor(activity, R.id.homePagerFragment);
    }

    @Test
    public void onboardingSkipOpensTheHomePagerAtOnce() throws Exception {
        MainActivity activity = start();
        waitFor(activity, R.id.languageFragment);
        choose(activity, "English");
        saveAndWait(activity, R.id.onboardingFragment);
        // Skip is tapped from the first page, so no page has been walked.
        assertEquals(0, onboarding(activity).vpOnboarding.getCurrentItem());
        onboarding(activity).tvSkip.performClick();
        waitFor(activity, R.id.homePagerFragment);
    }
}
