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
    private BillingClient billingClient = null;

    public GpPayPluginSDK() {
        pluginName = "GpPayPluginSDK";
    }

    @Override
    public void init(Activity activity, Map<String, String> params) {
        this.activity = activity;
        if (activity != null)
            billingClient = BillingClient.newBuilder(activity).setListener(this).build();
    }

    @Override
    public void doPay(JSONObject params, final PluginCallback callback, String billno, Activity activity) {
        if (activity != null)
            this.activity = activity;
        this.callback = callback;

        final BillingFlowParams flowParams;
        try {
            JSONObject payload = new JSONObject();
            payload.put("billno", billno != null ? billno : params.getString("billno"));
            payload.put("paytype", params.getString("paytype"));
            payload.put("money", params.getString("price"));
            flowParams = BillingFlowParams.newBuilder()
                    .setSku(params.getString("productid"))
                    .setType(BillingClient.SkuType.INAPP)
                    .setDeveloperPayload(payload.toString())
                    .build();
        } catch (JSONException e) {
            reportFailure(1, "pay params error: " + e.getMessage());
            return;
        }

        if (billingClient == null)
            billingClient = BillingClient.newBuilder(this.activity).setListener(this).build();

        if (billingClient.isReady()) {
            billingClient.launchBillingFlow(this.activity, flowParams);
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                System.out.println("Gp billing setup " + responseCode);
                if (responseCode == BillingClient.BillingResponse.OK)
                    billingClient.launchBillingFlow(GpPayPluginSDK.this.activity, flowParams);
                else
                    reportFailure(1, "google billing unavailable");
            }

            @Override
            public void onBillingServiceDisconnected() {
                System.out.println("Gp billing disconnected");
            }
        });
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        System.out.println("Gp onPurchasesUpdated " + responseCode);
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null && !purchases.isEmpty()) {
            final Purchase purchase = purchases.get(0);
            final PluginCallback cb = callback;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cb.onResultDetailed(0, purchase.getOriginalJson(), purchase.getSignature());
                }
            });
        } else if (responseCode == BillingClient.BillingResponse.USER_CANCELED) {
            reportFailure(2, "pay cancel");
        } else {
            reportFailure(1, "pay failure " + responseCode);
        }
    }

    private void reportFailure(final int code, final String msg) {
        final PluginCallback cb = callback;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cb.onResult(code, msg);
            }
        });
    }
}
