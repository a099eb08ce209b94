/*
 * Concrete CacheBase with only a no-argument constructor and no fields.
 */
package app.httpcache;

import java.util.concurrent.ConcurrentHashMap;

public final class DefaultCache extends CacheBase {

    public DefaultCache(){
        new ConcurrentHashMap<>();
    }
}
