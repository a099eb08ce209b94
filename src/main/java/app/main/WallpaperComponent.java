/*
 * A component built once per fragment from an activity component. It takes its singleton reference
 * from that activity component's registry and forwards view-model factory requests to it, so a
 * fragment and its activity create view models from one source. The builder discards the fragment
 * and keeps only the activity component.
 */
package app.main;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component: the injected fragments read the application's providers through it,
 * and Hilt's fragment view-model factory takes its factory from it.
 */
public final class WallpaperComponent implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint {

    public final AppSingletonComponent module;
    public final AppSingletonComponent singletonComponent;
    public final ComponentProvider activityComponent;

    public WallpaperComponent(ComponentProvider activityComponent) {
        this.activityComponent = activityComponent;
        // module and singletonComponent hold the same object, the registry of the activity
        // component.
        this.module = activityComponent.getRegistry();
        this.singletonComponent = module;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegated, so a fragment's Hilt view models come from the same factory as its
        // activity's.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    public static final class Builder implements FragmentComponentBuilder {
        public final ComponentProvider activityComponent;

        public Builder(ComponentProvider activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // The fragment is not stored; the built component depends only on the activity
            // component.
            return this;
        }

        @Override
        public FragmentComponent build() {
            return new WallpaperComponent(activityComponent);
        }
    }
}
