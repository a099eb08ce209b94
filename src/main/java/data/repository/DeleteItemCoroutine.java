package data.repository;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Removes key from repository.cache. create copies repository and key, so each run uses a fresh
 * instance.
 */
public final class DeleteItemCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ItemRepository repository;

    public final String key;

    public DeleteItemCoroutine(ItemRepository repository, String key, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new DeleteItemCoroutine(this.repository, this.key, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((DeleteItemCoroutine) create((CoroutineScope) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        this.repository.cache.remove(this.key);
        // Returns unit, so callers cannot tell whether the key was present.
        return Unit.INSTANCE;
    }
}
