package app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.wp3.MainActivity;

/**
 * The injected flag limits the body to one run per activity instance, even if context availability
 * is dispatched again.
 */
public final class ActivityContextListener implements OnContextAvailableListener {

    public final InjectableActivity parent;

    public ActivityContextListener(MainActivity activity) {
        this.parent = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity holder = this.parent;
        if (!holder.injected) {
            holder.injected = true;
            // The cast fails with ClassCastException if generatedComponent() returns another component type.
            MainActivityInjector component = (MainActivityInjector) holder.generatedComponent();
            MainActivity activity = (MainActivity) holder;
            // Nothing is injected into the activity; the component is only null-checked.
            component.getClass();
        }
    }
}
