/*
 * Carries one single-argument Kotlin function as a PreviewEvent, set once at construction and read
 * through the public field.
 */
package app.preview.tasks;

public final class ActionCallbackHolder implements PreviewEvent {
    public final kotlin.jvm.functions.Function1 callback;

    public ActionCallbackHolder(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }
}
