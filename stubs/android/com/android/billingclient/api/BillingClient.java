// Stand-in for Google Play Billing's BillingClient: connects at once and answers every billing flow
// as the store does when the user backs out (USER_CANCELED, no purchases). Only a test's own call to
// setPaidForTest(true) makes it answer OK with one purchase built from the order it was handed.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {

    public static final class BillingResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;

        private BillingResponse() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    private static volatile boolean paid = false;
    private static final SecureRandom random = new SecureRandom();

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready = false;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Tests only: true makes every later billing flow answer paid, false (the default) cancelled. */
    public static void setPaidForTest(boolean paid) {
        BillingClient.paid = paid;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Unlike the real client, this binds to no Play Store service: it only posts OK on the main
     * Looper, and onBillingServiceDisconnected is never called.
     */
    public void startConnection(final BillingClientStateListener stateListener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                stateListener.onBillingSetupFinished(BillingResponse.OK);
            }
        });
    }

    /**
     * Returns the response code and answers the listener with it on the main Looper: OK with one
     * purchase when paid, otherwise USER_CANCELED (or an error code) with no purchases.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        int code;
        List<Purchase> purchases = null;
        if (!ready) {
            code = BillingResponse.SERVICE_DISCONNECTED;
        } else if (activity == null || params == null || params.sku == null || params.sku.isEmpty()) {
            code = BillingResponse.DEVELOPER_ERROR;
        } else if (!paid) {
            code = BillingResponse.USER_CANCELED;
        } else {
            code = BillingResponse.OK;
            purchases = Collections.singletonList(makePurchase(params));
        }
        final int answer = code;
        final List<Purchase> answerPurchases = purchases;
        // No purchase screen is shown, unlike the real flow; the listener gets the same code on a
        // later turn of the main Looper.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(answer, answerPurchases);
            }
        });
        return code;
    }

    private Purchase makePurchase(BillingFlowParams params) {
        String payload = params.developerPayload == null ? "" : params.developerPayload;
        long now = System.currentTimeMillis();
        byte[] token = new byte[24];
        random.nextBytes(token);
        JSONObject json = new JSONObject();
        try {
            json.put("packageName", context.getPackageName());
            json.put("productId", params.sku);
            json.put("purchaseTime", now);
            json.put("purchaseState", 0);
            json.put("developerPayload", payload);
            json.put("purchaseToken", hex(token));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String originalJson = json.toString();
        // The signature is the hex MD5 of the JSON, not the Play Store's Base64 RSA signature, so
        // it will not verify against the app's public key.
        return new Purchase(originalJson, hex(md5(originalJson)));
    }

    private static byte[] md5(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes)
            sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
