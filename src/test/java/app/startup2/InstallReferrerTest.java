/*
 * Checks that registering InstallReferrerLifecycle makes the app bind to the Play Store's install
 * referrer service, read the referrer it returns, and store it in app.ads2.AppPreferences together
 * with the paid and organic flags and a logged event. playStoreAnswers sets up Robolectric's
 * package manager and application shadows so that the service's bind intent resolves and binds to
 * an in-test Stub. The test then clears the stored flags, registers the lifecycle and waits for
 * started to turn true before it checks the stored values.
 */
package app.startup2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.wp3.screens.preview.ScreenFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads2.AppPreferences;

/** The install referrer: read once through the Play Store's service at the app's start. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    private static final String PLAY = "com.android.vending";

    /** The Play Store's referrer service, answering [referrer] (a test's fake of the device's service). */
    private static void playStoreAnswers(Application app, String referrer) {
        ComponentName service = new ComponentName(PLAY, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service);
        ResolveInfo resolved = new ResolveInfo();
        resolved.serviceInfo = new ServiceInfo();
        resolved.serviceInfo.packageName = PLAY;
        resolved.serviceInfo.name = service.getClassName();
        // The resolve entry makes a query for the bind intent find the referrer service inside the
        // Play Store package.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, resolved);
        PackageInfo store = new PackageInfo();
        store.packageName = PLAY;
        store.versionCode = 90000000;
        // The Play Store package is also installed in the shadow package manager, so a lookup of
        // that package finds it.
        shadowOf(app.getPackageManager()).installPackage(store);
        // Binding with this intent hands the caller the Stub below. Its override ignores the
        // request and always answers with a bundle that holds the given referrer under
        // install_referrer.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", referrer);
                return answer;
            }
        });
    }


    @Test
    public void aPaidInstallIsReadAndStored() {
        Application app = ApplicationProvider.getApplicationContext();
        // Started is reset so that the wait below ends only when the lifecycle sets it again. Paid
        // is reset so that the later assertion shows the lifecycle set it.
        AppPreferences.INSTANCE.setStarted(false);
        AppPreferences.INSTANCE.setPaid(false);
        FirebaseAnalytics.clearLoggedEvents();
        // The referrer carries a gclid parameter, and the assertions expect it to be judged paid
        // and not organic.
        playStoreAnswers(app, "utm_source=google&gclid=abc");
        new InstallReferrerLifecycle().register(app);
        ScreenFlow.waitFor(() -> AppPreferences.INSTANCE.getStarted());
        assertEquals("utm_source=google&gclid=abc", AppPreferences.INSTANCE.getUrl());
        assertTrue(AppPreferences.INSTANCE.getPaid());
        assertFalse(AppPreferences.INSTANCE.getOrganic());
        assertTrue(ScreenFlow.logged("hk_install_referrer"));
    }
}
