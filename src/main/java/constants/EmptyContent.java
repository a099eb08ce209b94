/*
 * Content with no body, offered as one shared instance.
 */
package constants;

import content.Content;

public final class EmptyContent extends Content {
    public static final EmptyContent EMPTY = new EmptyContent();

    @Override
    public final Long getContentLength() {
        // Reports a known length of zero rather than an unknown one.
        return 0L;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
