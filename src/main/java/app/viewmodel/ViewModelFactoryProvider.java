/*
 * Builds a DelegatingViewModelFactory for a fragment. It fetches the dependency holder through the
 * fragment's entry point and wraps the given default factory as the fallback.
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.main.WallpaperComponent;

import flow.FlowCollectKt;

public abstract class ViewModelFactoryProvider {
    public static DelegatingViewModelFactory create(Fragment fragment, ViewModelProvider.Factory factory) {
        ViewModelDeps deps = ((WallpaperComponent) (ViewModelEntryPoint) FlowCollectKt.getEntryPoint(ViewModelEntryPoint.class, fragment)).viewModelDepsProvider.get();
        // Throws NullPointerException for a null fallback factory before the factory is built.
        factory.getClass();
        return new DelegatingViewModelFactory(deps.factories, factory, deps.provider);
    }
}
