/*
 * Callback that forwards a ClientConfig, together with a stored list of modifiers, to its owner's
 * configure, and returns Done.INSTANCE.
 */
package app.http.config;

import dispatch.ClientConfig;

import functions.Callback;

import java.util.ArrayList;
import java.util.List;

import results.Done;

public final class ConfigureHttpClientAction implements Callback {
    public final HttpClientScope owner;
    public final List modifiers;

    public ConfigureHttpClientAction(HttpClientScope httpClientScope, ArrayList arrayList) {
        this.owner = httpClientScope;
        // The list is kept by reference, so entries added after construction are seen when invoke
        // runs.
        this.modifiers = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Done unit = Done.INSTANCE;
        ClientConfig clientConfig = (ClientConfig) obj;
        HttpClientScope httpClientScope = this.owner;
        List list = this.modifiers;
        httpClientScope.configure(clientConfig, list);
        return unit;
    }
}
