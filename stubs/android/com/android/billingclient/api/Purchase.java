// Stand-in for Google Play Billing's Purchase: the purchase's JSON text and its signature.
package com.android.billingclient.api;

public class Purchase {
    private final String originalJson;
    private final String signature;

    /**
     * Unlike the real Purchase, the JSON is kept unparsed and has no getters beyond these two.
     */
    public Purchase(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
