/*
 * Per-test fixture for the data-layer and screen tests. Building it starts a BackendServer, writes
 * the server's base URL and a fixed key into the system properties BackendClient reads, and builds
 * the SupabaseClient from them. close() clears both properties and stops the server, so each test
 * must call it in its teardown or the next test inherits them. await lets Java test code call
 * Kotlin suspend functions by blocking the calling thread until the call ends.
 */
package com.wp3.features;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.wp3.features.remote.BackendClient;

import backend.BackendServer;
import dev.norletor.haki.basket.BasketContext;
import io.github.jan.supabase.SupabaseClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/**
 * For the data-layer tests: starts the backend stand-in, points the app's setting (the system
 * properties BackendClient reads) at it and builds the client as the app does; runs a suspend call.
 */
public final class BackendTestSupport implements AutoCloseable {
    public final BackendServer server = new BackendServer().start();
    public final Context context = ApplicationProvider.getApplicationContext();
    public final SupabaseClient client;

    public BackendTestSupport() {
        // Filled directly so code reached through BasketContext during client creation and the
        // later calls sees the Robolectric application context.
        BasketContext.appContext = context;
        // The properties must be set before BackendClient.create, which builds the client from
        // them.
        System.setProperty(BackendClient.URL_PROPERTY, server.baseUrl());
        System.setProperty(BackendClient.KEY_PROPERTY, "test-key");
        client = BackendClient.create(context);
    }

    /** Runs one suspend call to its end. */
    public static <T> T await(Function1<Continuation<? super T>, Object> call) {
        try {
            // The coroutine scope is ignored: runBlocking's continuation is handed straight to the
            // suspend call, so its result becomes the return value and anything it throws reaches
            // the test.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException; rethrowing it as AssertionError fails the
            // test without making every caller declare a checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public void close() {
        System.clearProperty(BackendClient.URL_PROPERTY);
        System.clearProperty(BackendClient.KEY_PROPERTY);
        server.stop();
    }
}
