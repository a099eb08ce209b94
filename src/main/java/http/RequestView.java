/*
 * Read-only view of a request bound to a client: attributes, URL, method and body, plus headers
 * from HeaderCarrier and a coroutine context from CoroutineScope.
 */
package http;

import attributes.Attributes;
import client.Client;
import coroutines.CoroutineContext;
import id.RequestBody;
import protocol.HeaderCarrier;
import protocol.RequestMethod;
import protocol.Url;
import app.coroutine.CoroutineScope;

public interface RequestView extends HeaderCarrier, CoroutineScope {
    Attributes getAttributes();

    @Override
    CoroutineContext getCoroutineContext();

    Url getUrl();

    RequestMethod getMethod();

    RequestBody getBody();

    Client getClient();
}
