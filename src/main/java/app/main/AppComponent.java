/*
 * The retained component in the Hilt tree. Builder creates it from the singleton component. Each
 * AppComponent then gives its activity builders both itself and the singleton, so every activity
 * component built from it shares one retained instance and one retained lifecycle. Both builders
 * ignore their inputs and only pass references along.
 */
package app.main;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component that outlives configuration changes of the activity; it builds the activity
 * components and owns the retained lifecycle that Hilt clears with it.
 */
public final class AppComponent implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public final AppSingletonComponent singletonComponent;
    /**
     * There is one of these per AppComponent, created with it; Hilt's retained manager reaches it
     * through getActivityRetainedLifecycle.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public AppComponent(AppSingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder is made per request, but every one points at this instance, so activities
        // recreated under it share its retained state.
        return new ActivityBuilder(this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    public static final class Builder implements ActivityRetainedComponentBuilder {
        public final AppSingletonComponent singletonComponent;

        public Builder(AppSingletonComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // The holder is not stored; returning this only keeps the chained builder call
            // working.
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Each build makes a separate retained component with its own lifecycle, sharing only
            // the singleton component.
            return new AppComponent(singletonComponent);
        }
    }

    public static final class ActivityBuilder implements ActivityComponentBuilder {
        public final AppComponent retained;

        public ActivityBuilder(AppComponent retained) {
            this.retained = retained;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // The activity is not kept; the built component holds only the singleton and retained
            // components.
            return this;
        }

        @Override
        public ActivityComponent build() {
            // The singleton component comes first and the retained one second, matching the
            // parameter order of ComponentProvider.
            return new ComponentProvider(retained.singletonComponent, retained);
        }
    }
}
