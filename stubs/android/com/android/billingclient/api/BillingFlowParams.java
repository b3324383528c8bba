// Stand-in for Google Play Billing's BillingFlowParams: the sku and (this stand-in's way to carry
// it) the developer payload of one purchase.
package com.android.billingclient.api;

public class BillingFlowParams {
    String sku;
    String developerPayload;

    private BillingFlowParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String sku;
        private String developerPayload;

        private Builder() {
        }

        public Builder setSku(String sku) {
            this.sku = sku;
            return this;
        }

        /**
         * The type is ignored here; the real builder keeps it.
         */
        public Builder setType(String type) {
            return this;
        }

        public Builder setDeveloperPayload(String developerPayload) {
            this.developerPayload = developerPayload;
            return this;
        }

        public BillingFlowParams build() {
            BillingFlowParams params = new BillingFlowParams();
            params.sku = sku;
            params.developerPayload = developerPayload;
            return params;
        }
    }
}
