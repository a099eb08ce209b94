/*
 * Contract for a source of session settings: getters for sampling rate, enabled flag and restart
 * timeout that return boxed values and so may return null, plus a suspending fetchConfigs.
 */
package app.sessions;

import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface SessionConfigSource {
    Object fetchConfigs(Continuation continuation);

    Double getSamplingRate();

    Boolean getSessionEnabled();

    Duration getRestartTimeout();
}
