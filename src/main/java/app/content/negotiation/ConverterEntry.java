/*
 * Groups a content serializer with a content type and a MediaTypeMatcher. All three are final and
 * stored exactly as passed in.
 */
package app.content.negotiation;

import protocol.MediaType;
import protocol.MediaTypeMatcher;

import serialization.ContentSerializer;

public final class ConverterEntry {
    public final MediaType contentType;
    public final MediaTypeMatcher matcher;
    public final ContentSerializer serializer;

    public ConverterEntry(ContentSerializer contentSerializer, MediaType contentType, MediaTypeMatcher contentTypeMatcher) {
        this.serializer = contentSerializer;
        this.contentType = contentType;
        this.matcher = contentTypeMatcher;
    }
}
