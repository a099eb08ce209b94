/*
 * Holds a set of objects and passes every element to DrmErrors.report. This work is allowed only
 * on the main thread.
 */
package app.viewmodel;

import android.os.Looper;

import app.drm.DrmErrors;

import java.util.HashSet;
import java.util.Iterator;

import threads.ThreadChecks;

public final class MainThreadSet {
    public final HashSet disposables = new HashSet();

    public final void disposeAll() {
        // Caches the main looper's thread on the first call so later calls only compare threads.
        // Any other thread throws IllegalStateException.
        if (ThreadChecks.mainThread == null) {
            ThreadChecks.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() == ThreadChecks.mainThread) {
            Iterator it = this.disposables.iterator();
            if (!it.hasNext()) {
                return;
            }
            do {
                DrmErrors.report(it.next());
            } while (it.hasNext());
            return;
        }
        throw new IllegalStateException("Must be called on the Main thread.");
    }
}
