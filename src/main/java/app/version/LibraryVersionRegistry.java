/*
 * Holds a set of entries and passes a StateSnapshot to each element, as a StateListener, in the
 * set's iteration order. The int constructor picks LinkedHashSet for kind 3, which keeps insertion
 * order, and HashSet for every other kind. The second constructor adopts the given set directly.
 */
package app.version;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import state.StateListener;
import state.StateSnapshot;

public final class LibraryVersionRegistry {

    /**
     * Being volatile, a value written to this field by one thread is seen by readers on other
     * threads.
     */
    public static volatile LibraryVersionRegistry instance;

    public final Set listeners;

    public LibraryVersionRegistry(int kind) {
        switch (kind) {
            case 2:
                this.listeners = new HashSet();
                break;
            case 3:
                this.listeners = new LinkedHashSet();
                break;
            default:
                this.listeners = new HashSet();
                break;
        }
    }

    /**
     * The method synchronizes on the registry instance. Every element must be a StateListener, or
     * the cast throws ClassCastException partway through the notification.
     */
    public final synchronized void notifyStateUpdate(StateSnapshot snapshot) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((StateListener) it.next()).onStateUpdate(snapshot);
        }
    }

    public LibraryVersionRegistry(HashSet hashSet) {
        this.listeners = hashSet;
    }
}
