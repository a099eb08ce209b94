// Adapter: the renamed kotlin.time.Duration companion (its class-init marker).
package timing;

public final class Durations {
    public static final int tag = 0;

    private Durations() {
    }
}
