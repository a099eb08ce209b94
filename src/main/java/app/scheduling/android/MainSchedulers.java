/*
 * Holds one shared LooperScheduler bound to the main looper, created when the class loads.
 */
package app.scheduling.android;

import android.os.Handler;
import android.os.Looper;

public abstract class MainSchedulers {
    public static final LooperScheduler mainThread = new LooperScheduler(new Handler(Looper.getMainLooper()));
}
