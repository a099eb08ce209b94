package di.scoped;

import javax.inject.Provider;

/** Provider type wrapped by {@link DoubleCheckProvider}. */
public interface ScopedProvider extends Provider {}
