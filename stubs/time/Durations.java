package time;

import java.time.Duration;

import androidx.work.PeriodicWorkRequest;

/**
 * Adapter: the flex interval the first commit gives its periodic work, WorkManager's shortest
 * (PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS, 5 minutes).
 */
public final class Durations {
    private Durations() {
    }

    public static Duration flexInterval() {
        return Duration.ofMillis(PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS);
    }
}
