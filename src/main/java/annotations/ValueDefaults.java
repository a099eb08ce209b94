/*
 * Holds the shared default ValueOption, built with argument 1.
 */
package annotations;

import options.ValueOption;

public interface ValueDefaults {
    public static final ValueOption DEFAULT_VALUE = new ValueOption(1);
}
