package di.scoped;

/** Double-checked locking provider that calls its delegate at most once and caches the result. */
public final class DoubleCheckProvider implements ScopedProvider {
    /**
     * A private sentinel rather than null, so a delegate returning null still counts as
     * initialized.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ScopedProvider delegate;
    public volatile Object instance;

    /** Wraps the provider given unless it already is a {@code DoubleCheckProvider}. */
    public static ScopedProvider of(ScopedProvider me) {
        if (me instanceof DoubleCheckProvider) {
            return me;
        }
        DoubleCheckProvider provider = new DoubleCheckProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = me;
        return provider;
    }

    @Override
    public final Object get() {
        // The volatile read outside the lock means only the first callers ever synchronize.
        Object previous = instance;
        Object uninitialized = UNINITIALIZED;
        if (previous == uninitialized) {
            synchronized (this) {
                previous = instance;
                if (previous == uninitialized) {
                    previous = delegate.get();
                    // A recursive call through the delegate may already have stored a different instance.
                    Object current = instance;
                    // A recursive call that stored the very same object is accepted; only a
                    // differing result fails.
                    if (current != uninitialized && current != previous) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + current
                                        + " & "
                                        + previous
                                        + ". This is likely due to a circular dependency.");
                    }
                    instance = previous;
                    // The delegate is released once the value is stored. Later calls never reach
                    // it.
                    delegate = null;
                }
            }
        }
        return previous;
    }
}
