/*
 * ViewModelProvider.Factory that routes each view model class in one of two directions. A class
 * that is a key in factories is created by a HiltViewModelFactory built from the component
 * builder. Any other class goes to the fallback factory. Both create overloads apply the same
 * rule.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

import component.ViewModelComponentBuilder;

// Creates view models listed in factories through the delegate, all others through the fallback.
public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Shared static key instance of type ExtrasKey.
     */
    public static final ExtrasKey EXTRAS_KEY = new ExtrasKey();
    public final HiltViewModelFactory delegate;
    public final Map factories;
    public final ViewModelProvider.Factory fallback;

    public DelegatingViewModelFactory(Map map, ViewModelProvider.Factory factory, ViewModelComponentBuilder builder) {
        this.factories = map;
        this.fallback = factory;
        this.delegate = new HiltViewModelFactory(builder);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // Only key membership is checked; the map's values are never read here.
        if (this.factories.containsKey(cls)) {
            return this.delegate.create(cls, creationExtras);
        }
        return this.fallback.create(cls, creationExtras);
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        if (this.factories.containsKey(cls)) {
            return this.delegate.create(cls);
        }
        return this.fallback.create(cls);
    }
}
