package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Yields the device advertising id, or null; the scope argument is ignored.
 */
public final class AdIdFetchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Context context;

    public AdIdFetchCoroutine(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AdIdFetchCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdIdFetchCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // A blocking call that should stay off the main thread.
            return AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId();
        } catch (Exception unused) {
            return null;
        }
    }
}
