/*
 * Two separate pipelines share this class, and the field types change with the method used. For
 * apply, owner must be a PipelineOwner, key a String and the three sources Mappers. It streams a
 * message's entries through mapping, transform, grouping and buffering stages into a single
 * collected result. For then, owner must be a FetchHandler, key and sourceA Tasks for the
 * installation ID and auth token, sourceB a Date and sourceC a Map. It performs a config fetch
 * and, when the status is zero, stores the configs in the cache first. Fields of the wrong type
 * fail with ClassCastException.
 */
package app.fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import adapters.WrappedFunction;
import app.callbacks.MultiCallback;
import checks.ObjectChecks;
import common.SharedFunction;
import config.ConfigCache;
import config.ConfigSnapshot;
import config.FetchHandler;
import config.FetchResult;
import functions.Mapper;
import installations.AuthToken;
import operators.BufferStage;
import operators.CollectStage;
import operators.FunctionStage;
import operators.IterableStage;
import proto.EntryList;
import singles.MapSingle;
import streams.DataStream;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FetchPipeline implements Mapper, Continuation {

    public final Object owner;

    public final Object key;

    public final Object sourceA;

    public final Object sourceB;

    public final Object sourceC;

    public FetchPipeline(Object owner, Object key, Object sourceA, Object sourceB, Object sourceC) {
        this.owner = owner;
        this.key = key;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;
    }

    // Streams the entries of the message through the three mappers and collects them into a single result.
    @Override
    public Object apply(Object input) {
        PipelineOwner ownerRef = (PipelineOwner) owner;
        String keyValue = (String) key;
        Mapper one = (Mapper) sourceA;
        Mapper two = (Mapper) sourceB;
        Mapper three = (Mapper) sourceC;

        EntryList message = (EntryList) input;
        // Calling getClass() throws a NullPointerException at once if owner is null, before any
        // stage is built.
        ownerRef.getClass();
        com.google.protobuf.j0_2 bytes = message.getEntries();
        ObjectChecks.requireNonNull(bytes, "source is null");
        IterableStage entries = new IterableStage(bytes, 1);
        // Each entry is first mapped with the owner, then with the key, and then passes through
        // mappers one, two and three in that order.
        FunctionStage mapped = new FunctionStage(entries, new OwnerMapper(ownerRef, 2), 0);
        DataStream combined = new FunctionStage(mapped, new androidx.constraintlayout.core.state.a_2(keyValue), 0)
                .transform(one)
                .transform(two)
                .transform(three);
        androidx.constraintlayout.core.utils.a_2 grouping = new androidx.constraintlayout.core.utils.a_2(22);
        // The combined stream goes through the shared function stage and then the wrapped grouping
        // function before it is buffered.
        FunctionStage shared = new FunctionStage(combined, SharedFunction.INSTANCE, 2);
        FunctionStage adapted = new FunctionStage(shared, new WrappedFunction(grouping, 6), 1);
        int bufferSize = DataStream.bufferSize;
        // The buffer size is checked to be positive before BufferStage is built with it.
        ObjectChecks.requirePositive(bufferSize, "bufferSize");
        // The buffered stream is collected into one value, and that value is then mapped by
        // OwnerKeyMapper using the same owner and key.
        return new MapSingle(new CollectStage(new BufferStage(adapted, bufferSize)), new OwnerKeyMapper(ownerRef, keyValue, 1), 0);
    }

    @Override
    public final Object then(Task task) {
        FetchHandler ownerRef = (FetchHandler) owner;
        Task keyTask = (Task) key;
        Task aTask = (Task) sourceA;
        Date date = (Date) sourceB;
        Map map = (Map) sourceC;

        int[] methodArr = FetchHandler.intervals;
        ownerRef.getClass();
        Task a6;
        // The installation ID task is checked before the token task. The first one that failed
        // becomes a failed Task whose FirebaseRemoteConfigClientException wraps that task's
        // exception.
        if (!keyTask.isSuccessful()) {
            a6 = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", keyTask.getException()));
        } else if (!aTask.isSuccessful()) {
            a6 = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", aTask.getException()));
        } else {
            String id = (String) keyTask.getResult();
            String token = ((AuthToken) aTask.getResult()).token;
            try {
                // fetchConfig may throw FirebaseRemoteConfigException. The catch below turns it
                // into a failed Task, so the method returns a Task rather than throwing.
                FetchResult response = ownerRef.fetchConfig(id, token, date, map);
                // A non-zero status is passed through as it is, and the cache is not touched. Only
                // status 0 writes the returned configs into the cache.
                if (response.status != 0) {
                    a6 = Tasks.forResult(response);
                } else {
                    ConfigCache cache = ownerRef.configCache;
                    ConfigSnapshot info = response.configs;
                    cache.getClass();
                    androidx.media3.datasource.d_2 callable = new androidx.media3.datasource.d_2(9, cache, info);
                    Executor executor = cache.executor;
                    // The first cache step runs on the cache's executor, the second on the same
                    // executor, and the MultiCallback on the handler's executor. onSuccessTask
                    // skips later steps once one fails, so any failure in the chain fails the
                    // returned Task.
                    Task call = Tasks.call(executor, callable);
                    a6 = call.onSuccessTask(
                            executor,
                            new androidx.navigation.ui.c(cache, info)).onSuccessTask(ownerRef.executor, new MultiCallback(response, 17));
                }
            } catch (FirebaseRemoteConfigException firebaseRemoteConfigException) {
                a6 = Tasks.forException(firebaseRemoteConfigException);
            }
        }
        return a6;
    }
}
