// Stand-in for the Pangle SDK (not served by the registry here): only what the app calls; init reports success.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PAGSdk {
    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    private static volatile boolean initSuccess;

    private PAGSdk() {
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    /**
     * Always succeeds on the next main-looper turn; Pangle's init can call fail instead.
     */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = true;
            if (callback != null) callback.success();
        });
    }
}
