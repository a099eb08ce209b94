/*
 * Coroutine body that reads one key from an ItemRepository's cache. invoke builds a fresh instance
 * with the same repository and key and runs it at once.
 */
package data.repository;

import cf.i_2;

import we.y_2;

import app.coroutine.d0_2;

public final class GetItemCoroutine extends i_2 implements if_.c {
    public final ItemRepository repository;

    public final String key;

    public GetItemCoroutine(ItemRepository repository, String key, af.e completion) {
        super(2, completion);
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final af.e create(Object value, af.e completion) {
        return new GetItemCoroutine(this.repository, this.key, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((GetItemCoroutine) create((d0_2) o, (af.e) o2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        bf.a_2 coroutineSingletons = bf.a_2.COROUTINE_SUSPENDED;
        kc.y_2.U(o);
        // The cache's result becomes the coroutine's result directly; what a missing key yields
        // depends on Cache.get.
        return this.repository.cache.get(this.key);
    }
}
