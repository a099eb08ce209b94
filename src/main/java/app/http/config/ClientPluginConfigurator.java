/*
 * One callback class serves three HTTP client configuration roles. The role is chosen by the index
 * given at construction, and its values are read from the owning HttpClientScope when invoked.
 */
package app.http.config;

import functions.Callback;

import plugins.ConfigScope;
import plugins.InstallScope;

import protocol.RequestHeaders;

import results.Done;

import text.StringUtils;

import values.ValuesBuilder;

public final class ClientPluginConfigurator implements Callback {
    public final int index;
    public final HttpClientScope owner;

    public ClientPluginConfigurator(HttpClientScope httpClientScope, int i) {
        this.index = i;
        this.owner = httpClientScope;
    }

    @Override
    public final Object invoke(Object obj) {
        Done unit = Done.INSTANCE;
        // Index 0 configures install defaults and 1 sets the timeout; every other value, including
        // 2, appends headers.
        int i = this.index;
        HttpClientScope httpClientScope = this.owner;
        switch (i) {
            case 0:
                InstallScope installScope = (InstallScope) obj;
                // Applies the default headers (index 2) and the HTTPS port.
                new ClientPluginConfigurator(httpClientScope, 2).invoke(installScope.headers);
                installScope.url.port = 443;
                return unit;
            case 1:
                ConfigScope configScope = (ConfigScope) obj;
                // The timeout is read when invoke runs, not at construction, so a changed
                // timeoutMillis affects later calls.
                Long timeout = httpClientScope.timeoutMillis;
                ConfigScope.validate(timeout);
                configScope.timeout = timeout;
                return unit;
            default:
                ValuesBuilder headersBuilder = (RequestHeaders) obj;
                String str = httpClientScope.apiKey;
                // A null or empty key skips the apikey header, while the X-Client-Info header is
                // always appended.
                if (!StringUtils.isNullOrEmpty(str)) {
                    headersBuilder.append("apikey", str);
                }
                headersBuilder.append("X-Client-Info", "supabase-kt/2.6.1");
                return unit;
        }
    }
}
