/*
 * Implementers receive errors and warnings with the same three arguments; only the level differs.
 */
package logging;

import android.os.Bundle;

/** Where a component's errors and warnings go: the event's name, the error and its extras. */
public interface LogSink {
    void logError(String event, Throwable error, Bundle bundle);

    void logWarning(String event, Throwable error, Bundle bundle);
}
