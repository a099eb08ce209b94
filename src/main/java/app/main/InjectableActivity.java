package app.main;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.MainActivityBase;

import com.wp3.MainActivity;

import java.util.Map;

/**
 * componentManager() lazily creates the pa.b using double-checked locking on componentLock.
 */
public abstract class InjectableActivity extends MainActivityBase implements ra.b {

    public pa.j_2 savedStateHandleHolder;
    /**
     * Must stay volatile so the unlocked first check in componentManager() never sees a partly
     * constructed pa.b.
     */
    public volatile pa.b scopedContextHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // Registered in the constructor so the listener is in place before ComponentActivity
        // dispatches context availability during onCreate.
        addOnContextAvailableListener(new ActivityContextListener((MainActivity) this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory pf = super.getDefaultViewModelProviderFactory();
        // Throws ClassCastException if of.i0_2.x0 returns something other than
        // ActivityComponentImpl.
        oa.c factoryFactory = ((ActivityComponentImpl) (oa.a_2) of.i0_2.x0(oa.a_2.class, this)).a();
        pf.getClass();
        na.a_2 componentBuilder = factoryFactory.b;
        Map keys = factoryFactory.a;
        return new oa.i_2(keys, pf, componentBuilder);
    }

    @Override
    public final Object n() {
        return componentManager().n();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped entirely when the application does not implement ra.b, which leaves
        // savedStateHandleHolder null.
        if (getApplication() instanceof ra.b) {
            pa.g_2 retainedManager = componentManager().f;
            ComponentActivity owner = retainedManager.c;
            pa.j_2 holder = new ViewModelProvider(owner, new pa.c(retainedManager.d)).get(pa.e.class).b;
            savedStateHandleHolder = holder;
            // Set only when empty. onDestroy clears it, so a recreated activity refills it with
            // its own extras.
            if (holder.a == null) {
                holder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pa.j_2 holder = savedStateHandleHolder;
        if (holder != null) {
            // Clears the extras so the retained holder does not keep references to this activity's
            // extras.
            holder.a = null;
        }
    }

    public final pa.b componentManager() {
        if (scopedContextHolder == null) {
            synchronized (componentLock) {
                if (scopedContextHolder == null) {
                    scopedContextHolder = new pa.b(this);
                }
            }
        }

        return scopedContextHolder;
    }
}
