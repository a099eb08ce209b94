package base;

/** An app event posted to App's event listeners (App.post): ad revenue and the like. */
public abstract class Event {
}
