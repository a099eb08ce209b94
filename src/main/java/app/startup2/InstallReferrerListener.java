/*
 * Receives the setup result of an InstallReferrerClient connection. On success it reads the
 * referrer, tracks it and stores it with derived organic and paid flags in AppPreferences. It then
 * closes the client and resumes the suspended coroutine that is waiting on this setup.
 */
package app.startup2;

import android.os.DeadObjectException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import analytics.Analytics;

import app.ads2.AppPreferences;

import app.fetch.ReferrerLambda;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrerListener implements InstallReferrerStateListener {
   public final InstallReferrerClient client;
   public final kotlinx.coroutines.CancellableContinuation continuation;

   /**
    * The continuation is resumed exactly once from onInstallReferrerSetupFinished after the client
    * is closed.
    */
   public InstallReferrerListener(InstallReferrerClient client, kotlinx.coroutines.CancellableContinuation continuation) {
      this.client = client;
      this.continuation = continuation;
   }

   @Override
   public final void onInstallReferrerServiceDisconnected() {
      Timber.Forest.d("InstallReferrerPlugin discontected");
   }

   @Override
   public final void onInstallReferrerSetupFinished(int respnseCode) {
      try {
         InstallReferrerClient client = this.client;
         // A response code of 0 is OK in the install referrer API. Any other code skips storage,
         // so installReferrerStarted stays false and the next registration tries again.
         if (respnseCode == 0) {
            try {
               ReferrerDetails response = client.getInstallReferrer();
               Analytics.tracker.track("hk_install_referrer", new ReferrerLambda(response, 1));
               AppPreferences prefs = AppPreferences.INSTANCE;
               // Setting this flag is what stops InstallReferrerLifecycle from relaunching the
               // fetch on later starts.
               AppPreferences.installReferrerStarted.setValue(prefs, true, AppPreferences.properties[0]);
               String installReferrer = response.getInstallReferrer();
               // The setter requires a non-null referrer string; a null value throws and leaves
               // through the outer catch.
               Intrinsics.checkNotNullParameter(installReferrer, "<set-?>");
               AppPreferences.installReferrerUrl.setValue(prefs, installReferrer, AppPreferences.properties[1]);
               String data = response.getInstallReferrer();
               Intrinsics.checkNotNull(data);
               // The match ignores case, so a referrer with "utm_medium=Organic" sets
               // userIsOrganic. A referrer containing both substrings sets both flags. Neither
               // flag is ever reset here.
               if (kotlin.text.StringsKt.contains(data, "organic", true)) {
                  AppPreferences.userIsOrganic.setValue(prefs, true, AppPreferences.properties[3]);
               }

               if (kotlin.text.StringsKt.contains(data, "gclid", true)) {
                  AppPreferences.userIsPaid.setValue(prefs, true, AppPreferences.properties[4]);
               }
            } catch (DeadObjectException ex) {
               Analytics.tracker.track("hk_install_referrer", new ReferrerLambda(ex, 2));
            }
         }

         // The connection is closed before resuming, so the coroutine continues with the client
         // already released.
         client.endConnection();
         this.continuation.resumeWith(kotlin.Unit.INSTANCE);
      } catch (Throwable thrown) {
         // Any other throwable is rethrown as-is rather than wrapped.
         throw rethrow(thrown);
      }
   }

   // Lets checked exceptions such as RemoteException pass through unchanged.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so no ClassCastException can occur and the original
      // throwable object is thrown. The RuntimeException return type only lets callers write throw
      // rethrow(...).
      throw (T) thrown;
   }
}
