/*
 * Receives real-time update callbacks for one RemoteConfigBasket and config name. An update is
 * logged with its changed keys, then owner.remoteConfig.a() is started with a completion listener
 * holding the owner and the update. An error is logged with its exception and its code as
 * converted by dc.a_2.B.
 */
package app.prefs;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public final class RealtimeUpdateListener implements p8.b {
    public final RemoteConfigBasket owner;

    public final String configName;

    public RealtimeUpdateListener(RemoteConfigBasket remoteConfigBasket, String str) {
        this.owner = remoteConfigBasket;
        this.configName = str;
    }

    @Override
    public final void a(p8.a_2 update) {
        RemoteConfigBasket owner = this.owner;
        owner.getClass();
        RemoteConfigBasket.getLogger().d("Remote config " + configName + " updated keys: " + update.a);
        owner.remoteConfig.a().addOnCompleteListener(new androidx.media3.exoplayer.analytics.a_2(2, owner, update));
    }

    @Override
    public final void b(FirebaseRemoteConfigException firebaseRemoteConfigException) {
        owner.getClass();
        RemoteConfigBasket.getLogger().e("Remote config " + configName + " realtime update error with code: " + dc.a_2.B(firebaseRemoteConfigException.c), firebaseRemoteConfigException);
    }
}
