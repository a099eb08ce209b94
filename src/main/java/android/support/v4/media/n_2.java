/*
 * Holds the media browser implementation chosen for the running platform, plus a debug-logging
 * flag.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class n_2 {
    /**
     * True when the MediaBrowserCompat tag is loggable at level 3, the debug level; evaluated once
     * when the class loads.
     */
    public static final boolean b = Log.isLoggable("MediaBrowserCompat", 3);
    public final f_2 a;

    // Picks the browser implementation that matches the running API level.
    public n_2(Context context, ComponentName componentName, d_2 connectionCallback) {
        if (Build.VERSION.SDK_INT >= 26) {
            this.a = new g_2(context, componentName, connectionCallback);
        } else {
            this.a = new f_2(context, componentName, connectionCallback);
        }
    }
}
