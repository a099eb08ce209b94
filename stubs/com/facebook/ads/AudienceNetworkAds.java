// Stand-in for Meta Audience Network (not served by the registry here): only what the app calls; init reports success.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    private static volatile boolean initialized;

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Always reports success on the next main-looper turn, with a fixed message; Meta's SDK
         * can report a failure.
         */
        public void initialize() {
            final InitListener l = listener;
            new Handler(Looper.getMainLooper()).post(() -> {
                initialized = true;
                if (l != null) l.onInitialized(new InitResult() {
                    public boolean isSuccess() {
                        return true;
                    }

                    public String getMessage() {
                        return "stand-in";
                    }
                });
            });
        }
    }

    private AudienceNetworkAds() {
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }
}
