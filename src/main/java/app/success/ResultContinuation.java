/*
 * Continuation for SuccessDataLoader.load: it keeps the resume result and the state label, and on
 * resume calls load again with itself.
 */
package app.success;

public final class ResultContinuation extends cf.c {
    public SuccessDataLoader delegate;
    public final SuccessDataLoader owner;
    public Object result;
    public int label;

    public ResultContinuation(SuccessDataLoader loader, af.e continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
