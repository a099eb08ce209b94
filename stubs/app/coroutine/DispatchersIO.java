package app.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Adapter: the name under which the first commit reads kotlinx.coroutines' Dispatchers.IO. */
public final class DispatchersIO {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    private DispatchersIO() {
    }
}
