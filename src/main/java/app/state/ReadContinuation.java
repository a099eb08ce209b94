/*
 * Keeps the suspended state of Lock.downloadFileWithProgress: its stream, source and file locals,
 * the last resumed result and the label.
 */
package app.state;

import app.drm.Lock;

import java.io.File;
import java.io.FileNotFoundException;

public final class ReadContinuation extends cf.c {
    public Object stream;
    public Object source;
    public File file;
    public Object result;
    public int label;
    public final Lock owner;

    public ReadContinuation(Lock lock, af.e continuation) {
        super(continuation);
        this.owner = lock;
    }

    public final Object invokeSuspend(Object obj) throws FileNotFoundException {
        this.result = obj;
        // The sign bit marks a resume, so downloadFileWithProgress reads its state from here
        // instead of from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadFileWithProgress(null, null, null, null, this);
    }
}
