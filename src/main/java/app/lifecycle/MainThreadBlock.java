/*
 * A Function2 that hands the coroutine scope and continuation on to the wrapped block unchanged.
 */
package app.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The block runOnMainOrDispatch hands to the main dispatcher: runs the caller's block in the new scope. */
public final class MainThreadBlock implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final Function2 block;

    /**
     * The second constructor argument is dropped; only the block is kept.
     */
    public MainThreadBlock(Function2 block, Continuation<?> unused) {
        this.block = block;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        // The caller's continuation is passed through, so the block resumes that caller directly;
        // its result, which may be the suspension marker, is returned as is.
        return block.invoke(scope, continuation);
    }
}
