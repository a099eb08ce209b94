/*
 * Adapts DispatchAction to a Java Function0.
 */
package callbacks;

import app.wp3.ui.DispatchAction;
import kotlin.jvm.functions.Function0;

/** The name SaveResultHandler gives DispatchAction(fragment, kind): the same action, handed on. */
public final class FragmentCallback implements Function0<Object> {
    public final DispatchAction action;

    public FragmentCallback(Object fragment, int kind) {
        // The action is built once here and reused; every invoke returns whatever it returns.
        this.action = new DispatchAction(fragment, kind);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
