package data.repository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class CoroutineDispatchers {
    /**
     * Shared dispatcher, read once from Dispatchers.IO when the class initializes.
     */
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}
