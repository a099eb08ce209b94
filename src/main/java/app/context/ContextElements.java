/*
 * Looks up the CoroutineName element of a coroutine context so that log lines can show which
 * coroutine wrote them; the private constructor keeps the holder from being instantiated.
 */
package app.context;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;

/** Reads elements of a coroutine context for log lines. */
public final class ContextElements {
    private ContextElements() {
    }

    /** The coroutine's name, or null when the context carries none. */
    public static String find(CoroutineContext context) {
        CoroutineName name = context.get(CoroutineName.Key);
        return name == null ? null : name.getName();
    }
}
