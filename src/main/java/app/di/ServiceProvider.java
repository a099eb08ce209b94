/*
 * Hands out one dependency per instance: get() switches on kind and returns either a value read
 * from the owner or a shared library instance. For kinds 0 to 6 the owner must be a Dependencies.
 * Any other kind treats the owner as a Provider and returns its get(). Every value passes through
 * ProvidesChecks.requireNonNull before it is returned.
 */
package app.di;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import checks.ProvidesChecks;

import config.RemoteConfig;

import platform.FirebaseAppHolder;

import provider.Provider;

import provision.DataProvider;

import scope.HttpClientScope;

import di.scoped.ScopedProvider;

public final class ServiceProvider implements ScopedProvider {
    public final int kind;
    public final Object owner;

    /**
     * Both arguments are stored as given; nothing is checked until get() runs and casts owner.
     */
    public ServiceProvider(Object this_, int i) {
        this.kind = i;
        this.owner = this_;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.owner;
        // kind selects which dependency is handed out
        switch (i) {
            case 0:
                // Kinds 0, 4 and 5 still cast owner, so an owner that is not a Dependencies throws
                // ClassCastException even though these branches return getInstance() singletons.
                Dependencies this$0 = (Dependencies) obj;
                RemoteConfig remoteConfig = RemoteConfig.getInstance();
                ProvidesChecks.requireNonNull(remoteConfig);
                return remoteConfig;
            case 1:
                Dependencies this$02 = (Dependencies) obj;
                FirebaseAppHolder firebaseClient = this$02.provider;
                ProvidesChecks.requireNonNull(firebaseClient);
                return firebaseClient;
            case 2:
                Dependencies this$03 = (Dependencies) obj;
                HttpClientScope realtimeClient = this$03.repository;
                ProvidesChecks.requireNonNull(realtimeClient);
                return realtimeClient;
            case 3:
            case 6:
                Dependencies this$04 = (Dependencies) obj;
                // Kinds 3 and 6 share one cast; the inner switch sends 3 to primary and 6, its
                // default, to secondary.
                switch (i) {
                    case 3:
                        DataProvider dataProvider = this$04.primary;
                        ProvidesChecks.requireNonNull(dataProvider);
                        return dataProvider;
                    default:
                        DataProvider dataProvider2 = this$04.secondary;
                        ProvidesChecks.requireNonNull(dataProvider2);
                        return dataProvider2;
                }
            case 4:
                Dependencies this$05 = (Dependencies) obj;
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                ProvidesChecks.requireNonNull(remoteConfigManager);
                return remoteConfigManager;
            case 5:
                Dependencies this$06 = (Dependencies) obj;
                SessionManager sessionManager = SessionManager.getInstance();
                ProvidesChecks.requireNonNull(sessionManager);
                return sessionManager;
            default:
                // Any kind outside 0 to 6, for example 7 or -1, delegates to the wrapped Provider
                // on each call.
                Provider this_singleProvider = (Provider) obj;
                return this_singleProvider.get();
        }
    }
}
