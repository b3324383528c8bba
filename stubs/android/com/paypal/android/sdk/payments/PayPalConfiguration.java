// Stand-in for the PayPal Android SDK's PayPalConfiguration: the environment and client id a
// payment is made with.
package com.paypal.android.sdk.payments;

public class PayPalConfiguration {
    public static final String ENVIRONMENT_PRODUCTION = "live";
    public static final String ENVIRONMENT_SANDBOX = "sandbox";

    String environment = ENVIRONMENT_PRODUCTION;
    String clientId;

    public PayPalConfiguration environment(String environment) {
        this.environment = environment;
        return this;
    }

    public PayPalConfiguration clientId(String clientId) {
        this.clientId = clientId;
        return this;
    }
}
