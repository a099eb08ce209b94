// Adapter: the renamed kotlin.time.TimeSource.Monotonic.ValueTimeMark: a monotonic reading in
// nanoseconds since MonotonicClock.zero; elapsedNow gives the nanoseconds passed since a reading.
package timing;

public final class TimeMark {
    public final long reading;

    public TimeMark(long reading) {
        this.reading = reading;
    }

    /**
     * Plain nanoseconds here, without Kotlin's Duration saturation.
     */
    public static long elapsedNow(long reading) {
        return (System.nanoTime() - MonotonicClock.zero) - reading;
    }
}
