/*
 * Checks under Robolectric that the SDK initializer's start runs its callback exactly once, given
 * a real activity and a drained main looper.
 */
package ads.mediation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.main2.App;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class SdkInitializerTest {

    @Test
    public void startAsksConsentStartsTheSdkAndRunsTheCallbackOnce() {
        Application application = ApplicationProvider.getApplicationContext();
        // The App singleton gets the test application before getInstance is used below.
        App.INSTANCE.setApplication(application);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-slot array lets the lambda count its calls, since Java lambdas can only capture
        // effectively final locals.
        int[] ran = {0};

        App.getInstance().getSdkInitializer().start(activity, () -> {
            ran[0]++;
            return Unit.INSTANCE;
        });
        // Runs the main-thread work that has been posted, so a callback queued by start has run
        // before the count is read.
        ShadowLooper.idleMainLooper();

        assertEquals(1, ran[0]);
    }
}
