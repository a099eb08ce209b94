/*
 * Forwards a task's outcome to one RemoteConfigManager: a failure goes to its static a() with the
 * exception, and a success goes to its static b() with the result cast to Boolean, which throws
 * ClassCastException for any other non-null type.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigFetchListener implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager configManager;

    public RemoteConfigFetchListener(RemoteConfigManager remoteConfigManager) {
        this.configManager = remoteConfigManager;
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.a(this.configManager, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        RemoteConfigManager.b(this.configManager, (Boolean) obj);
    }
}
