/*
 * Holds the Cache that the save, get and delete coroutines act on, along with a dispatcher that
 * none of them reads.
 */
package data.repository;

import storage.Cache;

import app.coroutine.z_2;

public final class ItemRepository {
    public final Cache cache;
    public final z_2 ioDispatcher;

    public ItemRepository(Cache cache, z_2 ioDispatcher) {
        this.cache = cache;
        this.ioDispatcher = ioDispatcher;
    }
}
