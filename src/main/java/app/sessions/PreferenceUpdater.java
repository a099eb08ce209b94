/*
 * Suspend lambda that edits one key of a MutablePreferences: a non-null value is set, a null value
 * removes the key. The edited preferences are then passed to SessionDataStore.applyPreferences
 * together with the owner. The body never suspends, so invoke runs it straight through.
 */
package app.sessions;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import coroutineimpl.SuspendLambda;
import coroutines.Continuation;
import core.Unit;
import functions.Function2;
import results.Results;
import suspension.CoroutineSingletons;

public final class PreferenceUpdater extends SuspendLambda implements Function2 {
    /**
     * Stays null on the constructed instance and is filled only on the copies made by create.
     */
    public Object preferences;
    public final Object value;
    public final Preferences.Key key;
    public final SessionDataStore owner;

    public PreferenceUpdater(Preferences.Key key, SessionDataStore sessionDataStore, Object obj, Continuation continuation) {
        super(2, continuation);
        this.value = obj;
        this.key = key;
        this.owner = sessionDataStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Key, owner and value carry over, so only the preferences object differs per call.
        PreferenceUpdater preferenceUpdater = new PreferenceUpdater(this.key, this.owner, this.value, continuation);
        preferenceUpdater.preferences = obj;
        return preferenceUpdater;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        // The argument must be a MutablePreferences or the cast throws.
        PreferenceUpdater preferenceUpdater = (PreferenceUpdater) this.create((MutablePreferences) mutablePreferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        preferenceUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown before any preference is touched.
        Results.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key2 = this.key;
        Object obj2 = this.value;
        // Passing null as the value clears a stored entry instead of writing null.
        if (obj2 != null) {
            mutablePreferences.set(key2, obj2);
        } else {
            mutablePreferences.remove(key2);
        }
        // Runs after the edit, so the owner receives preferences with the key already set or
        // removed.
        SessionDataStore.applyPreferences(this.owner, mutablePreferences);
        return Unit.INSTANCE;
    }
}
