/*
 * init picks the sandbox or production environment and the matching client id from the params.
 * doPay builds a sale payment from the price, currency and goods name, with the billno as invoice
 * number, and hands it to PayPalService.pay. The listener answers code 0 with the order text and
 * proof id once the payment is made, and code 2 on cancel.
 */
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
        // Only the exact text "1" selects the sandbox, and the keys are spelled "sanbox" here, so
        // the params must use that spelling.
        boolean sandbox = "1".equals(params.get("sanbox"));
        config = new PayPalConfiguration()
                .environment(sandbox ? PayPalConfiguration.ENVIRONMENT_SANDBOX : PayPalConfiguration.ENVIRONMENT_PRODUCTION)
                .clientId(sandbox ? params.get("paypalsanboxKey") : params.get("paypalKey"));
    }

    @Override
    public void doPay(JSONObject params, final PluginCallback callback, String billno, Activity activity) {
        this.activity = activity;
        final String order;
        PayPalPayment payment;
        try {
            String price = params.getString("price");
            order = paidOrder(billno, "paypal", price);
            // The currency is USD when "cashtype" is absent. A price that is not a decimal number
            // makes BigDecimal throw NumberFormatException, which this catch of JSONException does
            // not take.
            payment = new PayPalPayment(new BigDecimal(price), params.optString("cashtype", "USD"),
                    params.getString("goodsname"), PayPalPayment.PAYMENT_INTENT_SALE).invoiceNumber(billno);
        } catch (JSONException e) {
            answer(callback, 1, "pay params error: " + e.getMessage(), null, null);
            return;
        }

        // config comes from init, which must run first.
        PayPalService.pay(activity, config, payment, new PayPalService.PaymentListener() {
            @Override
            public void onPaid(String proofId) {
                System.out.println("PayPal onPaid " + proofId);
                answer(callback, 0, "", order, proofId);
            }

            @Override
            public void onCancel() {
                System.out.println("PayPal onCancel");
                answer(callback, 2, "pay cancel", null, null);
            }
        });
    }
}
