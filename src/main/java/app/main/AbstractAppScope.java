/*
 * The base of the singleton component, implementing the Hilt entry points that the runtime queries
 * on the application. It creates the retained-component builder from itself and supplies the flag
 * set for the fragment context fix.
 */
package app.main;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application-wide component as Hilt's runtime sees it: the entry points that the activity
 * retained component manager and the fragment context fix look up on the application.
 */
public abstract class AbstractAppScope implements ApplicationInjector, SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The cast requires the concrete object to be an AppSingletonComponent. Each call makes a
        // new builder, and that builder produces a new retained component.
        return new AppComponent.Builder((AppSingletonComponent) this);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // With an empty set, no module sets the flag, so Hilt falls back to its own default for
        // the fragment context fix.
        return ImmutableSet.of();
    }
}
