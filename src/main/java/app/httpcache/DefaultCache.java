package app.httpcache;

import concurrent.ConcurrentMap;

/**
 * Adds no members to CacheBase.
 */
public final class DefaultCache extends CacheBase {

    public DefaultCache(){
        new ConcurrentMap();
    }
}
