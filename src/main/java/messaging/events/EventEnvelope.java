/*
 * Immutable wrapper that carries one EventData instance in its data field.
 */
package messaging.events;

public final class EventEnvelope {
    public final EventData data;

    public EventEnvelope(EventData data) {
        this.data = data;
    }
}
