/*
 * Keeps cached responses in memory as a map from URL to a set of CacheEntry variants. lookup and
 * store create a URL's set on first use through computeIfAbsent. entriesFor only reads the
 * underlying map and falls back to EmptySet. Because CacheEntry equality is URL plus vary keys,
 * each set holds a single entry per variant.
 */
package app.httpcache;

import collections.EmptySet;

import concurrent.ConcurrentMap;

import io.supa.rest.Intrinsics;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.jalvovia.SessionDataStoreHolder;

public final class InMemoryHttpCache implements HttpCache {

    public final ConcurrentMap entries = new ConcurrentMap();

    // Returns the first entry whose stored vary keys match all given ones.
    @Override
    public final Object lookup(SessionDataStoreHolder url, Map varyKeys) {
        EntrySetFactory factory = EntrySetFactory.LOOKUP;
        // computeIfAbsent runs on lookups too, so a miss still leaves an empty set registered for
        // that URL.
        Iterator iterator = ((Iterable) (Set) entries.computeIfAbsent(url, factory)).iterator();
        Object candidate;
        outer:
        while (iterator.hasNext()) {
            candidate = iterator.next();
            CacheEntry entry = (CacheEntry) candidate;
            // With no vary keys requested, the first entry in iteration order wins.
            if (varyKeys.isEmpty()) {
                return candidate;
            }
            for (Map.Entry varyKey : (Set<Map.Entry>) varyKeys.entrySet()) {
                String key = (String) varyKey.getKey();
                String value = (String) varyKey.getValue();
                // A key the entry lacks yields null, so it fails against any non-null value. For
                // example, a request for {Accept=json} skips an entry holding {Accept=xml} and
                // moves on to the next candidate.
                if (!Intrinsics.areEqual(entry.varyKeys.get(key), value)) {
                    continue outer;
                }
            }
            return candidate;
        }
        candidate = null;
        return candidate;
    }

    // Replaces an equal entry so the newest one is kept.
    @Override
    public final void store(SessionDataStoreHolder url, CacheEntry entry) {
        EntrySetFactory factory = EntrySetFactory.STORE;
        Set set = (Set) entries.computeIfAbsent(url, factory);
        // add returns false when an equal variant is already present. add alone would keep the old
        // instance, so it is removed first and the new one is added.
        if (!set.add(entry)) {
            set.remove(entry);
            set.add(entry);
        }
    }

    @Override
    public final Object entriesFor(SessionDataStoreHolder url) {
        // Reads the delegate directly so that listing never creates a set for an unknown URL.
        Set set = (Set) entries.delegate.get(url);
        return set == null ? EmptySet.INSTANCE : set;
    }
}
