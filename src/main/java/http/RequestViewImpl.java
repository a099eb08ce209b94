/*
 * RequestView backed by a client and a RequestContext. The constructor copies the context's
 * method, URL, body, headers and attributes into final fields, so later getters never go back to
 * the context. The coroutine context is not copied but fetched from the client on each call.
 */
package http;

import attributes.Attributes;
import client.Client;
import coroutines.CoroutineContext;
import id.RequestBody;
import protocol.Headers;
import protocol.RequestMethod;
import protocol.Url;

public final class RequestViewImpl implements RequestView {
	public final Attributes attributes;
	public final Client client;
	public final RequestBody body;
	public final Headers headers;
	public final RequestMethod method;
	public final Url url;

	public RequestViewImpl(Client client, RequestContext data) {
		this.client = client;
		this.method = data.method;
		this.url = data.url;
		this.body = data.body;
		this.headers = data.headers;
		this.attributes = data.attributes;
	}

	@Override
	public final Headers getHeaders() {
		return headers;
	}

	@Override
	public final Attributes getAttributes() {
		return attributes;
	}

	@Override
	public final CoroutineContext getCoroutineContext() {
		// Not stored: each call asks the client, so the result is whatever context the client
		// holds at that moment.
		return client.getCoroutineContext();
	}

	@Override
	public final Url getUrl() {
		return url;
	}

	@Override
	public final RequestMethod getMethod() {
		return method;
	}

	@Override
	public final RequestBody getBody() {
		return body;
	}

	@Override
	public final Client getClient() {
		return client;
	}

}
