/*
 * Coroutine body that stores a key and value pair in an ItemRepository's cache. invoke builds a
 * fresh instance carrying the same repository, key and value, and runs it at once.
 */
package data.repository;

import cf.i_2;

import we.y_2;

import app.coroutine.d0_2;

public final class SaveItemCoroutine extends i_2 implements if_.c {
    public final ItemRepository repository;

    public final String key;

    public final String value;

    public SaveItemCoroutine(ItemRepository repository, String key, String value, af.e completion) {
        super(2, completion);
        this.repository = repository;
        this.key = key;
        this.value = value;
    }

    @Override
    public final af.e create(Object value, af.e completion) {
        // The value parameter here is the coroutine receiver and is ignored; the stored value
        // comes from this instance's field.
        return new SaveItemCoroutine(this.repository, this.key, this.value, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SaveItemCoroutine) create((d0_2) o, (af.e) o2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        bf.a_2 coroutineSingletons = bf.a_2.COROUTINE_SUSPENDED;
        kc.y_2.U(o);
        this.repository.cache.put(this.key, this.value);
        return y_2.a;
    }
}
