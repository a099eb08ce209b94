/*
 * Holds the saved locals and resume state of the Lock.downloadFile suspend function between
 * suspensions.
 */
package app.state;

import app.dispatch.Lookup;
import app.drm.Lock;

import java.io.File;

public final class ImportContinuation extends cf.c {
    public String key;
    public if_.a_2 sourceFile;
    public if_.b targetFile;
    public Lookup lookup;
    public File file;
    public Object result;
    public int label;
    public final Lock owner;

    public ImportContinuation(Lock lock, af.e continuation) {
        super(continuation);
        this.owner = lock;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells downloadFile it is resuming with this continuation
        // rather than starting a call, so the null arguments are ignored.
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadFile(null, null, null, null, null, this);
    }
}
