// Stands in for Play Billing's SkuDetailsParams.
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    List<String> skus;
    String type;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) {
            this.params.skus = skus;
            return this;
        }

        public Builder setType(String type) {
            this.params.type = type;
            return this;
        }

        /**
         * Returns one shared object; Play Billing's build makes a new one.
         */
        public SkuDetailsParams build() {
            return this.params;
        }
    }
}
