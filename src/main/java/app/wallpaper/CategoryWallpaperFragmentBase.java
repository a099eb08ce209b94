package app.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.wp3.screens.wallpaper.CategoryWallpaperFragment;

import collect.h2_2;

/**
 * Injection base for CategoryWallpaperFragment; the context wrapper and component are created
 * lazily and at most once per instance.
 */
public abstract class CategoryWallpaperFragmentBase<VB extends ViewBinding, VM extends BaseViewModel> extends BaseViewBindingFragment<VB, VM> implements ra.b {
    public final Object componentLock = new Object();
    public pa.l_2 contextWrapper;
    public boolean contextInjected;
    public volatile pa.h_2 componentManager;
    public boolean injected = false;

    /**
     * Only builds the wrapper the first time; later calls keep the wrapper from the first attach.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = new pa.l_2(super.getContext(), this);
            contextInjected = b5.a_2.R(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless a context was already recorded, so callers must handle
        // null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return oa.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object n() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock stops two threads creating two.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new pa.h_2(this);
                }
            }
        }
        return componentManager.n();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The flag keeps injection to one run even though both onAttach overloads can be called.
        if (!injected) {
            injected = true;
            CategoryWallpaperComponent categoryWallpaperComponent = (CategoryWallpaperComponent) n();
            CategoryWallpaperFragment categoryWallpaperFragment = (CategoryWallpaperFragment) this;
            categoryWallpaperComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context, so they resolve from the same component.
        return onGetLayoutInflater.cloneInContext(new pa.l_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        pa.l_2 componentContextWrapper = contextWrapper;
        // Re-attaching to a different activity fails here because the wrapper still points at the
        // first one.
        h2_2.e(componentContextWrapper == null || pa.h_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            CategoryWallpaperComponent categoryWallpaperComponent = (CategoryWallpaperComponent) n();
            CategoryWallpaperFragment categoryWallpaperFragment = (CategoryWallpaperFragment) this;
            categoryWallpaperComponent.getClass();
        }
    }
}
