package concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Adapter: the name under which the first commit calls kotlinx.coroutines' launch with its
 * default-argument mask (bit 0: no context, bit 1: default start). Hands on to s4.t_2.q0.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return s4.t_2.q0(scope, context, start, block, mask);
    }
}
