package data.repository;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reads key from repository.cache. create copies repository and key, so each run uses a fresh
 * instance.
 */
public final class GetItemCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ItemRepository repository;

    public final String key;

    public GetItemCoroutine(ItemRepository repository, String key, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new GetItemCoroutine(this.repository, this.key, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Returns the cache lookup result directly. A missing key yields whatever the cache
        // returns.
        return ((GetItemCoroutine) create((CoroutineScope) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        return this.repository.cache.get(this.key);
    }
}
