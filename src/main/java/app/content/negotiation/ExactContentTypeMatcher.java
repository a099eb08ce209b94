/*
 * Matches a candidate media type by calling the candidate's match with the type stored at
 * construction.
 */
package app.content.negotiation;

import protocol.MediaType;
import protocol.MediaTypeMatcher;

public final class ExactContentTypeMatcher implements MediaTypeMatcher {
    public final MediaType contentType;

    public ExactContentTypeMatcher(MediaType contentType) {
        this.contentType = contentType;
    }

    @Override
    public final boolean matches(MediaType contentType) {
        return contentType.match(this.contentType);
    }
}
