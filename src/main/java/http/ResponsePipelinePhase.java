/*
 * Pipeline with five shared static phases handed to the superclass in the order Before, State,
 * Monitoring, Engine, Receive, plus a per-instance flag returned by isEnabled. The static block
 * fills the phases during class loading, before any constructor can run.
 */
package http;

import phase.Phase;
import pipeline.Pipeline;

public final class ResponsePipelinePhase extends Pipeline {
    public static final Phase BEFORE;

    public static final Phase ENGINE;

    public static final Phase MONITORING;

    public static final Phase RECEIVE;

    public static final Phase STATE;

    public final boolean enabled;

    static {
        BEFORE = new Phase("Before", 6);
        STATE = new Phase("State", 6);
        MONITORING = new Phase("Monitoring", 6);
        ENGINE = new Phase("Engine", 6);
        RECEIVE = new Phase("Receive", 6);
    }

    public ResponsePipelinePhase(boolean enabled) {
        super(BEFORE, STATE, MONITORING, ENGINE, RECEIVE);
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
