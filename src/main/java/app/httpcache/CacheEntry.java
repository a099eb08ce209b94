/*
 * Holds one cached HTTP response: URL, status, request and response times, protocol version,
 * expiry, headers, vary-key map and body bytes. All fields are final and are set once in the
 * constructor. Two entries count as the same variant when their URL and vary keys match; status,
 * times, headers and body are ignored. InMemoryHttpCache.store relies on this to replace an older
 * copy of a variant with a newer one.
 */
package app.httpcache;

import dates.HttpDate;

import io.supa.rest.Intrinsics;

import java.util.Map;

import net.jalvovia.Headers;
import net.jalvovia.ProtocolVersion;
import net.jalvovia.SessionDataStoreHolder;
import net.jalvovia.StatusCode;

public final class CacheEntry{
    public final SessionDataStoreHolder url;
    public final StatusCode statusCode;
    public final HttpDate requestTime;
    public final HttpDate responseTime;
    public final ProtocolVersion version;
    public final HttpDate expires;
    public final Headers headers;
    public final Map varyKeys;
    public final byte[] body;

    /**
     * Each of the nine arguments is passed to Intrinsics.checkNotNullParameter under its own name
     * before any field is assigned.
     */
    public CacheEntry(SessionDataStoreHolder url, StatusCode statusCode, HttpDate requestTime, HttpDate responseTime, ProtocolVersion version, HttpDate expires, Headers headers, Map varyKeys, byte[] body) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(statusCode, "statusCode");
        Intrinsics.checkNotNullParameter(requestTime, "requestTime");
        Intrinsics.checkNotNullParameter(responseTime, "responseTime");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(expires, "expires");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(varyKeys, "varyKeys");
        Intrinsics.checkNotNullParameter(body, "body");
        this.url = url;
        this.statusCode = statusCode;
        this.requestTime = requestTime;
        this.responseTime = responseTime;
        this.version = version;
        this.expires = expires;
        this.headers = headers;
        this.varyKeys = varyKeys;
        this.body = body;
    }

    /**
     * Compares only url and varyKeys, so two responses for the same URL and vary values are equal
     * even when their bodies or dates differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheEntry)) {
            return false;
        }
        CacheEntry cacheEntry = (CacheEntry) obj;
        if (!Intrinsics.areEqual(this.url, cacheEntry.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.varyKeys, cacheEntry.varyKeys);
    }

    @Override
    public int hashCode() {
        // Equals uses url and varyKeys, so the hash mixes the URL's string with the vary map: hash
        // = varyKeys.hashCode() + 31 * urlString.hashCode(). With an empty map, whose hash is 0,
        // this is just 31 times the URL string hash.
        return this.varyKeys.hashCode() + (this.url.urlString.hashCode() * 31);
    }
}
