package app.httpcache;

import java.util.concurrent.ConcurrentMap;

/**
 * Adds no members to CacheBase.
 */
public final class DefaultCache extends CacheBase {

    public DefaultCache(){
        new ConcurrentMap();
    }
}
