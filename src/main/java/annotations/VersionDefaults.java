/*
 * Holds the shared default VersionOption, built with argument 2.
 */
package annotations;

import options.VersionOption;

public interface VersionDefaults {
    public static final VersionOption DEFAULT_VERSION = new VersionOption(2);
}
