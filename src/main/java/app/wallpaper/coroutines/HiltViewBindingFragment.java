/*
 * Base for a view-binding fragment that takes part in Hilt injection. It wraps the host context in
 * a component-aware ContextWrapper, creates one FragmentComponentManager on demand and resolves
 * the component on first attach. getContext and both onAttach overloads go through
 * ensureComponentManager, so the wrapper is built once and reused. The injected flag keeps the
 * component lookup to a single run per instance even when both attach callbacks fire. The layout
 * inflater and the default view-model factory are also wrapped with Hilt's versions.
 */
package app.wallpaper.coroutines;

import app.main.WallpaperComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseViewBindingFragment;
import com.wp3.screens.doublewallpaper.DoubleWallpaperFragment;

public abstract class HiltViewBindingFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Null until ensureComponentManager runs; afterwards it is the wrapper that getContext returns
     * in place of the host context.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManagerCache;
    /**
     * Set before the component lookup in either onAttach, so a second attach skips it.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Holds whether the fragment getContext fix is disabled; when true, getContext returns the
     * wrapper even while the host context is null.
     */
    public boolean parentContextAvailable;

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both as they
        // are.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context yet, this returns null unless the flag is set, so callers must
        // handle null before attach.
        if (super.getContext() == null && !this.parentContextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, and the second check inside it stops two
        // threads from each creating one.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Attach may be the first point where the wrapper is needed, so it is built before the
        // component is looked up.
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Resolves the component; no members of the fragment are set here.
            WallpaperComponent injector = (WallpaperComponent) generatedComponent();
            // Any subclass other than DoubleWallpaperFragment makes this cast throw
            // ClassCastException on first attach.
            DoubleWallpaperFragment fragment = (DoubleWallpaperFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a component wrapper as its context, so views inflated through it get that
        // wrapper instead of the bare host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // If a wrapper already exists, the activity behind it must be the one now attaching; a
        // different activity fails this check with the given message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Resolves the component; no members of the fragment are set here.
            WallpaperComponent injector = (WallpaperComponent) generatedComponent();
            DoubleWallpaperFragment fragment = (DoubleWallpaperFragment) this;
            injector.getClass();
        }
    }
}
