/*
 * A holder for one event's parameters; the Bundle reference is final but its contents stay
 * mutable.
 */
package analytics;

import android.os.Bundle;

/** The parameters logged with an analytics event. */
public class EventParams {
    public final Bundle bundle = new Bundle();
}
