/*
 * Bridges a Play services Task's success and failure listeners into a CreateEmitter. A failure is
 * signalled as an error. A success is delivered at most once to the downstream observer, and any
 * resource the emitter held is disposed. Both paths end with finish().
 */
package app.fetch;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import disposal.DisposalState;
import resources.DisposableHandle;
import singles.CreateEmitter;
import streams.ResultEmitter;
import streams.ResultObserver;

public final class EmitterListener implements OnSuccessListener, OnFailureListener {

    public final ResultEmitter emitter;

    public EmitterListener(CreateEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Exception exc) {
        CreateEmitter emitterRef = (CreateEmitter) this.emitter;
        emitterRef.signalError(exc);
        emitterRef.finish();
    }

    @Override
    public void onSuccess(Object obj) {
        CreateEmitter emitterRef = (CreateEmitter) this.emitter;
        Object current = emitterRef.get();
        DisposalState disposed = DisposalState.DISPOSED;
        // The first get() is a fast check. getAndSet then swaps DISPOSED in atomically, and
        // previous is checked again because another thread may have disposed the emitter between
        // the two calls. This way only one caller ever reaches the observer.
        if (current != disposed) {
            DisposableHandle previous = (DisposableHandle) emitterRef.getAndSet(disposed);
            if (previous != disposed) {
                ResultObserver observer = emitterRef.downstream;
                try {
                    // A null task result is turned into an error because downstream observers do
                    // not accept null values.
                    if (obj == null) {
                        observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        observer.onSuccess(obj);
                    }
                } finally {
                    // The resource held before disposal is released after delivery, even if the
                    // observer throws. A null previous means no resource was attached.
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
        // finish() runs on every path, including when the emitter was already disposed.
        emitterRef.finish();
    }
}
