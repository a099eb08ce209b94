// Stand-in for the Pangle SDK (not served by the registry here): only what the app calls; init reports success.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    /**
     * Setters here ignore their values; Pangle's builder keeps them for init.
     */
    public static class Builder {
        public Builder appId(String id) {
            return this;
        }

        public Builder debugLog(boolean debug) {
            return this;
        }

        public Builder setGDPRConsent(int consent) {
            return this;
        }

        public Builder setChildDirected(int childDirected) {
            return this;
        }

        public Builder setDoNotSell(int doNotSell) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}
