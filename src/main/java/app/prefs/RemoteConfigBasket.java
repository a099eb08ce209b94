/*
 * PreferenceStore that, on construction, attaches the remote config instance returned for
 * "firebase". The constructor fills a settings builder through an m9.p_2 callback and copies its
 * two fields into settings, which are applied as a task on the config's executor c. It then logs
 * start-up and starts config.b() with completion and failure listeners. Finally it adds a
 * RealtimeUpdateListener to config.i's listener set.
 */
package app.prefs;

import com.google.android.gms.tasks.Tasks;

import java.util.Set;

import o7.l_2;

import p8.i_2;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public abstract class RemoteConfigBasket extends PreferenceStore {
    public static final int DEFAULT_FLAG;
    public final boolean realtimeEnabled;
    public final p8.d_2 remoteConfig;

    public RemoteConfigBasket(String str) {
        super(str);
        this.realtimeEnabled = false;
        p8.d_2 config = ((i_2) f5.h_2.d().c(i_2.class)).b("firebase");
        Intrinsics.checkNotNullExpressionValue(config, "getInstance()");
        this.remoteConfig = config;
        m9.p_2 dispatcher = new m9.p_2(this, 14);
        p8.e settingsBuilder = new p8.e();
        dispatcher.invoke(settingsBuilder);
        i1.f_2 settings = new i1.f_2();
        settings.a = settingsBuilder.a;
        settings.b = settingsBuilder.b;
        Tasks.call(config.c, new androidx.media3.datasource.d_2(8, config, settings));
        getLogger().i(a0.c.k("Remote config ", str, " initializing... "));
        config.b().addOnCompleteListener(new androidx.media3.exoplayer.analytics.a_2(1, this, str)).addOnFailureListener(new l_2(15, this, str));
        RealtimeUpdateListener realtimeUpdateListener = new RealtimeUpdateListener(this, str);
        f1.h_2 handler = config.i;
        // The add and the following b() call run under the handler's own monitor as one step.
        synchronized (handler) {
            ((Set) handler.b).add(realtimeUpdateListener);
            handler.b();
        }
    }

    public static Timber.Tree getLogger() {
        return Timber.Forest.tag("RemoteBasket");
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
