package data.repository;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stores value under key in repository.cache. create copies all three fields, so each run uses a
 * fresh instance.
 */
public final class SaveItemCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ItemRepository repository;

    public final String key;

    public final String value;

    public SaveItemCoroutine(ItemRepository repository, String key, String value, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.key = key;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SaveItemCoroutine(this.repository, this.key, this.value, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SaveItemCoroutine) create((CoroutineScope) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        this.repository.cache.put(this.key, this.value);
        // Returns unit, not the result of put, so any previous value is not exposed.
        return Unit.INSTANCE;
    }
}
