/*
 * Two-argument suspend lambda that logs an error line under the tag SessionConfigFetcher about
 * failing to fetch remote configs; its body runs to completion without suspending.
 */
package app.sessions;

import android.util.Log;

import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import core.Unit;
import functions.Function2;
import results.Results;

public final class FetchErrorLogger extends SuspendLambda implements Function2 {
    public Object receivedValue;

    public FetchErrorLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call returns a new instance holding the received value, leaving this one unchanged.
        FetchErrorLogger fetchErrorLogger = new FetchErrorLogger(2, continuation);
        fetchErrorLogger.receivedValue = obj;
        return fetchErrorLogger;
    }

    @Override
    public final Object invoke(Object str, Object continuation) {
        // The first argument must be a String or the cast throws ClassCastException; the body then
        // runs at once and Unit is returned.
        FetchErrorLogger fetchErrorLogger = (FetchErrorLogger) create((String) str, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        fetchErrorLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown here before anything is logged.
        Results.throwOnFailure(result);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.receivedValue);
        return Unit.INSTANCE;
    }
}
