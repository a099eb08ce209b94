/*
 * Keeps one FrameSource in a final field set by the constructor.
 */
package net.lorralin.frame;

public final class SourceHolder {
    public final FrameSource source;

    public SourceHolder(FrameSource source) {
        this.source = source;
    }
}
