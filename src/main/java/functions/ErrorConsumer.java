/*
 * A consumer whose behaviour depends on kind. Kind 0 ignores every value, and any other kind
 * treats the value as a Throwable and reports it to RxJavaPlugins.onError, wrapped in
 * OnErrorNotImplementedException.
 */
package functions;

import io.reactivex.functions.Consumer;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import io.reactivex.plugins.RxJavaPlugins;

public final class ErrorConsumer implements Consumer {
    public final int kind;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // A value that is not a Throwable fails the cast with ClassCastException.
                RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) obj));
                return;
        }
    }

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "EmptyConsumer";
            default:
                // Only kind 0 gets a readable name, and every other kind uses Object's default.
                return super.toString();
        }
    }
}
