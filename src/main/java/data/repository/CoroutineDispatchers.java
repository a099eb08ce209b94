package data.repository;

import app.coroutine.o0;

public abstract class CoroutineDispatchers {
    /**
     * Shared dispatcher, read once from o0.c when the class initializes.
     */
    public static final ei.d_2 dispatcher = o0.c;
}
