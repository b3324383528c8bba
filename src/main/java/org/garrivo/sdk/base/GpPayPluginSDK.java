/*
 * init builds one BillingClient with this plugin as its purchases listener, so the results of
 * every launched flow land in onPurchasesUpdated. That method answers the callback doPay stored.
 * doPay launches the flow at once when the client is ready; otherwise it connects first and
 * launches only when setup reports OK.
 */
package org.garrivo.sdk.base;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import org.garrivo.sdk.plugin.PayPluginBase;
import org.garrivo.sdk.plugin.PluginCallback;

/**
 * Google Play pay plugin. Success gives the purchase's original JSON (its developerPayload holds
 * billno, paytype and money) and its signature.
 */
public class GpPayPluginSDK extends PayPluginBase implements PurchasesUpdatedListener {
    /**
     * Set only by init, which must run before doPay.
     */
    private BillingClient billingClient = null;

    public GpPayPluginSDK() {
        pluginName = "GpPayPluginSDK";
    }

    @Override
    public void init(Activity activity, Map<String, String> params) {
        this.activity = activity;
        billingClient = BillingClient.newBuilder(activity).setListener(this).build();
    }

    @Override
    public void doPay(JSONObject params, final PluginCallback callback, String billno, Activity activity) {
        this.activity = activity;
        // Stored because the result arrives later, in onPurchasesUpdated. A second doPay before
        // the first finishes replaces it, so only the latest caller is answered.
        this.callback = callback;
        final BillingFlowParams flowParams;
        try {
            // The SKU, pay type and price all come from params, and only in-app products are
            // bought; any missing key answers code 1 before billing starts.
            flowParams = BillingFlowParams.newBuilder()
                    .setSku(params.getString("productid"))
                    .setType(BillingClient.SkuType.INAPP)
                    .setDeveloperPayload(paidOrder(billno, params.getString("paytype"), params.getString("price")))
                    .build();
        } catch (JSONException e) {
            answer(callback, 1, "pay params error: " + e.getMessage(), null, null);
            return;
        }

        if (billingClient.isReady()) {
            billingClient.launchBillingFlow(activity, flowParams);
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                System.out.println("Gp billing setup " + responseCode);
                if (responseCode == BillingClient.BillingResponse.OK)
                    billingClient.launchBillingFlow(GpPayPluginSDK.this.activity, flowParams);
                else
                    answer(callback, 1, "google billing unavailable", null, null);
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect is only logged; a later doPay that finds the client not ready
                // connects again.
                System.out.println("Gp billing disconnected");
            }
        });
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        System.out.println("Gp onPurchasesUpdated " + responseCode);
        // Only the first purchase in the list is answered. An OK code with a null or empty list
        // falls through to the failure answer, code 1.
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null && !purchases.isEmpty())
            answer(callback, 0, "", purchases.get(0).getOriginalJson(), purchases.get(0).getSignature());
        else if (responseCode == BillingClient.BillingResponse.USER_CANCELED)
            answer(callback, 2, "pay cancel", null, null);
        else
            answer(callback, 1, "pay failure " + responseCode, null, null);
    }
}
