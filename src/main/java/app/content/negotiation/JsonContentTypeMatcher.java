/*
 * Decides whether a media type counts as JSON. It does if it matches ApplicationTypes.JSON, or if
 * its bare type/subtype begins with application/ and ends with +json.
 */
package app.content.negotiation;

import protocol.ApplicationTypes;
import protocol.MediaType;
import protocol.MediaTypeMatcher;

import text.StringUtils;

public final class JsonContentTypeMatcher implements MediaTypeMatcher {
    public static final JsonContentTypeMatcher INSTANCE = new JsonContentTypeMatcher();

    @Override
    public final boolean matches(MediaType contentType) {
        boolean startsWith;
        if (contentType.match(ApplicationTypes.JSON)) {
            return true;
        }
        // Parameters are dropped so that only "type/subtype" is compared.
        if (!contentType.parameters.isEmpty()) {
            contentType = new MediaType(contentType.type, contentType.subtype);
        }
        String contentType2 = contentType.toString();
        // For example, application/vnd.api+json; charset=utf-8 is reduced to
        // application/vnd.api+json and accepted, while text/x+json fails the prefix test.
        startsWith = StringUtils.startsWith(contentType2, "application/", false);
        boolean z = false;
        if (startsWith && StringUtils.endsWith(contentType2, "+json")) {
            z = true;
        }
        return z;
    }
}
