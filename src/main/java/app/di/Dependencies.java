/*
 * Holds four dependencies passed to the constructor in public final fields, which ServiceProvider
 * reads by kind.
 */
package app.di;

import platform.FirebaseAppHolder;

import provision.DataProvider;

import scope.HttpClientScope;

public final class Dependencies {
    public final FirebaseAppHolder provider;
    public final HttpClientScope repository;
    public final DataProvider primary;
    public final DataProvider secondary;

    /**
     * Parameter names differ from the fields: firebaseClient goes to provider, realtimeClient to
     * repository, dbClient to primary, appContext to secondary.
     */
    public Dependencies(FirebaseAppHolder firebaseClient, HttpClientScope realtimeClient, DataProvider dbClient, DataProvider appContext) {
        this.provider = firebaseClient;
        this.repository = realtimeClient;
        this.primary = dbClient;
        this.secondary = appContext;
    }
}
