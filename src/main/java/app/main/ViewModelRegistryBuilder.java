/*
 * A Hilt builder that ignores its inputs and holds only the singleton and retained components.
 */
package app.main;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component (ProviderRegistry) that Hilt's view-model factory asks for each
 * time it creates a view model.
 */
public final class ViewModelRegistryBuilder implements ViewModelComponentBuilder {

    public final AppSingletonComponent component;
    public final AppComponent componentApp;

    public ViewModelRegistryBuilder(AppSingletonComponent component, AppComponent componentApp) {
        this.component = component;
        this.componentApp = componentApp;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // The handle is not kept, and ProviderRegistry receives only the two components, so
        // nothing built here can read saved state.
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // The lifecycle is ignored as well; returning this only keeps the builder chain working.
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // A new registry is created per view model, and all of them share the same singleton and
        // retained components.
        return new ProviderRegistry(component, componentApp);
    }
}
