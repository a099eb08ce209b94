// Adapter: the renamed kotlin.time.TimeSource.Monotonic (MonotonicTimeSource): its zero point on
// System.nanoTime; a reading is nanoTime - zero.
package timing;

public final class MonotonicClock {
    public static final int marker = 0;
    public static final long zero = System.nanoTime();

    private MonotonicClock() {
    }
}
