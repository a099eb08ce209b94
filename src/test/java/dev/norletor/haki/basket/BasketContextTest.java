/*
 * Checks in Robolectric that the manifest's startup providers do their work: the androidx.startup
 * InitializationProvider leaves BasketContext.appContext set to the application, and
 * JournalInitializer leaves Firebase's default app on that same application.
 */
package dev.norletor.haki.basket;

import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.FirebaseApp;

import dev.norletor.haki.journal.JournalInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BasketContextTest {

    @Test
    public void startupProviderFromTheManifestRunsBasketContext() {
        // The system starts the manifest's providers before the app's code; Robolectric leaves it to the test.
        Robolectric.buildContentProvider(InitializationProvider.class).create();

        Application application = ApplicationProvider.getApplicationContext();
        assertSame(application, BasketContext.appContext);
    }

    @Test
    public void theJournalProviderStartsFirebase() {
        Robolectric.buildContentProvider(JournalInitializer.class).create();

        Application application = ApplicationProvider.getApplicationContext();
        // FirebaseApp.getInstance() throws IllegalStateException when no default app exists, so
        // this also fails if the provider did not initialise Firebase.
        assertSame(application, FirebaseApp.getInstance().getApplicationContext());
    }
}
