package app.preview.tasks;

/**
 * Preview event that wraps one callback, stored exactly as given.
 */
public final class ActionCallbackHolder implements PreviewEvent {
    public final if_.b callback;

    public ActionCallbackHolder(if_.b callback) {
        this.callback = callback;
    }
}
