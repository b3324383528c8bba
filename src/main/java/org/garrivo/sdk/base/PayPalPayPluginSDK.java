package org.garrivo.sdk.base;

import android.app.Activity;

import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;

import java.math.BigDecimal;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import org.garrivo.sdk.plugin.PayPluginBase;
import org.garrivo.sdk.plugin.PluginCallback;

/**
 * PayPal pay plugin. Success gives {"billno","paytype":"paypal","money"} and the payment's proof
 * id.
 */
public class PayPalPayPluginSDK extends PayPluginBase {
    private PayPalConfiguration config = null;

    public PayPalPayPluginSDK() {
        pluginName = "PayPalPayPluginSDK";
    }

    @Override
    public void init(Activity activity, Map<String, String> params) {
        this.activity = activity;
        boolean sandbox = "1".equals(params.get("sanbox"));
        config = new PayPalConfiguration()
                .environment(sandbox ? PayPalConfiguration.ENVIRONMENT_SANDBOX : PayPalConfiguration.ENVIRONMENT_PRODUCTION)
                .clientId(sandbox ? params.get("paypalsanboxKey") : params.get("paypalKey"));
    }

    @Override
    public void doPay(JSONObject params, final PluginCallback callback, String billno, Activity activity) {
        if (activity != null)
            this.activity = activity;
        this.callback = callback;

        final String bill;
        final String price;
        PayPalPayment payment;
        try {
            bill = billno != null ? billno : params.getString("billno");
            price = params.getString("price");
            String currency = params.optString("cashtype", "");
            if (currency.isEmpty())
                currency = "USD";
            payment = new PayPalPayment(new BigDecimal(price), currency, params.getString("goodsname"),
                    PayPalPayment.PAYMENT_INTENT_SALE).invoiceNumber(bill);
        } catch (JSONException e) {
            reportFailure(callback, 1, "pay params error: " + e.getMessage());
            return;
        } catch (NumberFormatException e) {
            reportFailure(callback, 1, "pay params error: bad price");
            return;
        }

        PayPalService.pay(this.activity, config, payment, new PayPalService.PaymentListener() {
            @Override
            public void onPaid(final String proofId) {
                System.out.println("PayPal onPaid " + proofId);
                final JSONObject result = new JSONObject();
                try {
                    result.put("billno", bill);
                    result.put("paytype", "paypal");
                    result.put("money", price);
                } catch (JSONException e) {
                    reportFailure(callback, 1, "pay result error");
                    return;
                }
                PayPalPayPluginSDK.this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResultDetailed(0, result.toString(), proofId);
                    }
                });
            }

            @Override
            public void onCancel() {
                System.out.println("PayPal onCancel");
                reportFailure(callback, 2, "pay cancel");
            }
        });
    }

    private void reportFailure(final PluginCallback callback, final int code, final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onResult(code, msg);
            }
        });
    }
}
