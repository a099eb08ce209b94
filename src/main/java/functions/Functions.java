/*
 * Holds shared callback instances and two argument checks. requireNonNull throws
 * NullPointerException carrying the given message, and requirePositive throws
 * IllegalArgumentException for zero or negative values.
 */
package functions;

import actions.ActionGroup;

import handlers.HandlerGroup;

import callbacks.CallbackGroup;

public abstract class Functions {
    public static final ErrorConsumer emptyConsumer = new ErrorConsumer(0);
    /**
     * Kind 3 takes ErrorConsumer's default branch, so errors are passed on to RxJavaPlugins.
     */
    public static final ErrorConsumer errorConsumer = new ErrorConsumer(3);
    public static final CallbackGroup missingFunction = new CallbackGroup(13);
    public static final ActionGroup noopAction = new ActionGroup(1);
    public static final HandlerGroup ignoreAction = new HandlerGroup(13);
    public static final HandlerGroup ignoreFunction = new HandlerGroup(12);

    public static void requireNonNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static void requirePositive(int value, String name) {
        if (value <= 0) {
            // For example, value 0 with name "bufferSize" gives the message "bufferSize > 0
            // required but it was 0".
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
    }
}
