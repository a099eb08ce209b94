/*
 * Singleton that writes booleans, doubles, longs and strings to a SharedPreferences instance
 * loaded through a single-thread executor. When prefs is unset, each put first calls initPrefs
 * with the Firebase app's context. If prefs is still null right after that call, the put returns
 * without writing.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PerfPrefsStore {
    public static final f8.a_2 LOG = f8.a_2.d();
    public static PerfPrefsStore instance;
    public final ExecutorService executor;
    /**
     * Read without locking by the put methods; volatile makes an assignment from another thread
     * visible to them.
     */
    public volatile SharedPreferences prefs;

    public PerfPrefsStore(ExecutorService executorService) {
        this.executor = executorService;
    }

    /**
     * Returns null when f5.h_2.d() throws IllegalStateException; initPrefs ignores a null context.
     */
    public static Context getAppContext() {
        try {
            f5.h_2.d();
        } catch (IllegalStateException unused) {
            return null;
        }
        f5.h_2 app = f5.h_2.d();
        app.b();
        return app.a;
    }

    /**
     * The static synchronized modifier and the inner block lock the same class monitor, so
     * concurrent first calls create a single instance.
     */
    public static synchronized PerfPrefsStore getInstance() {
        PerfPrefsStore perfPrefsStore;
        synchronized (PerfPrefsStore.class) {
            if (instance == null) {
                instance = new PerfPrefsStore(Executors.newSingleThreadExecutor());
            }
            perfPrefsStore = instance;
        }
        return perfPrefsStore;
    }

    public final synchronized void initPrefs(Context context) {
        // Nothing here sets prefs, so each call made while it is still null submits another task.
        if (this.prefs == null && context != null) {
            this.executor.execute(new r1.j_2(18, this, context));
        }
    }

    public final void putBoolean2(String str, boolean z) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putBoolean(str, z).apply();
    }

    public final void putDouble(String str, double d) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // Stored as raw IEEE 754 bits, e.g. 1.0 becomes 0x3FF0000000000000; a reader must convert
        // back with Double.longBitsToDouble.
        this.prefs.edit().putLong(str, Double.doubleToRawLongBits(d)).apply();
    }

    public final void putLong2(long j, String str) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putLong(str, j).apply();
    }

    public final void putString2(String str, String str2) {
        if (this.prefs == null) {
            initPrefs(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // A null value removes the key.
        if (str2 == null) {
            this.prefs.edit().remove(str).apply();
        } else {
            this.prefs.edit().putString(str, str2).apply();
        }
    }
}
