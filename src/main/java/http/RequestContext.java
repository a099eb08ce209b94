/*
 * Immutable snapshot of an outgoing request: URL, method, headers, body, execution job and
 * attributes, all fixed at construction. The constructor also takes the set of capability keys
 * from the map stored under EngineCapabilities.KEY in the attributes. getBodyTypeInfo reads one
 * entry of that same map.
 */
package http;

import java.util.Map;
import java.util.Set;

import attributes.AttributeKey;
import attributes.Attributes;
import attributes.AttributesImpl;
import capability.Capability;
import capability.CapabilityProvider;
import collections.EmptySet;
import engine.EngineCapabilities;
import id.RequestBody;
import protocol.Headers;
import protocol.HeadersImpl;
import protocol.RequestMethod;
import protocol.Url;
import app.coroutine.AnimatorJob;

public final class RequestContext {
	public final Attributes attributes;
	public final Set capabilities;
	public final AnimatorJob executionContext;
	public final RequestBody body;
	public final Headers headers;
	public final RequestMethod method;
	public final Url url;

	public RequestContext(Url url, RequestMethod method, HeadersImpl headers, RequestBody body, AnimatorJob executionContext, AttributesImpl attributes) {
		Set set;
		this.url = url;
		this.method = method;
		this.headers = headers;
		this.body = body;
		this.executionContext = executionContext;
		this.attributes = attributes;
		AttributeKey capabilitiesKey = EngineCapabilities.KEY;
		Map map = (Map) attributes.getOrNull(capabilitiesKey);
		// With no capability map in the attributes, capabilities becomes the empty set rather than
		// null, so callers can iterate it directly.
		if (map == null || (set = map.keySet()) == null) {
			set = EmptySet.INSTANCE;
		}
		this.capabilities = set;
	}

	public final Object getBodyTypeInfo() {
		Capability bodyKey = CapabilityProvider.KEY;
		AttributeKey capabilitiesKey = EngineCapabilities.KEY;
		Map map = (Map) this.attributes.getOrNull(capabilitiesKey);
		// The map is looked up again on each call, so the result follows the attributes' current
		// map; null comes back when the map is missing or has no CapabilityProvider.KEY entry.
		return map != null ? map.get(bodyKey) : null;
	}

	@Override
	public final String toString() {
		return "HttpRequestData(url=" + this.url + ", method=" + this.method + ')';
	}

}
