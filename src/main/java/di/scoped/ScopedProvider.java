package di.scoped;

import inject.Provider;

/** Provider type wrapped by {@link DoubleCheckProvider}. */
public interface ScopedProvider extends Provider {}
