/*
 * Pipeline with five phases handed to the superclass in the order Before, State, Transform,
 * Render, Send, plus a per-instance flag that isEnabled reports. The phases are static, so every
 * instance shares the same Phase objects.
 */
package http;

import marker.PhaseMarker;
import phase.Phase;
import pipeline.Pipeline;

public final class RequestPipelinePhase extends Pipeline {
	public static final Phase BEFORE;
	public static final Phase RENDER;
	public static final Phase SEND;
	public static final Phase STATE;
	public static final PhaseMarker PHASE_BEFORE_MARKER = new PhaseMarker(2, 0);
	public static final Phase TRANSFORM = new Phase("Transform", 6);

	public final boolean enabled;

	public RequestPipelinePhase(boolean enabled) {
		super(BEFORE, STATE, TRANSFORM, RENDER, SEND);
		this.enabled = enabled;
	}

	@Override
	public final boolean isEnabled() {
		return enabled;
	}

	static {
		BEFORE = new Phase("Before", 6);

		STATE = new Phase("State", 6);
		RENDER = new Phase("Render", 6);
		SEND = new Phase("Send", 6);
	}
}
