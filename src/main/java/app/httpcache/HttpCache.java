/*
 * Contract for a URL-keyed response cache: look up one variant by vary keys, store an entry, or
 * list every entry for a URL.
 */
package app.httpcache;

import net.jalvovia.SessionDataStoreHolder;

import java.util.Map;

public interface HttpCache {
    Object lookup(SessionDataStoreHolder url, Map varyKeys);
    void store(SessionDataStoreHolder url, CacheEntry entry);
    Object entriesFor(SessionDataStoreHolder url);
    static final CompanionHolder DEFAULT = CompanionHolder.INSTANCE;
}
