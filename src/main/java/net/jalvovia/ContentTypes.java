/*
 * Creates text content types in a static initializer, all with the same xe.s_2.c_3 parameter
 * value, and keeps only text/plain in a field.
 */
package net.jalvovia;

public abstract class ContentTypes {
    public static final ContentType PLAIN_TEXT;

    static {
        xe.s_2 emptyList = xe.s_2.c_3;
        // These other instances are not assigned to any field in this class.
        new ContentType("text", "*", emptyList);
        PLAIN_TEXT = new ContentType("text", "plain", emptyList);
        new ContentType("text", "css", emptyList);
        new ContentType("text", "csv", emptyList);
        new ContentType("text", "html", emptyList);
        new ContentType("text", "javascript", emptyList);
        new ContentType("text", "vcard", emptyList);
        new ContentType("text", "xml", emptyList);
        new ContentType("text", "event-stream", emptyList);
    }
}
