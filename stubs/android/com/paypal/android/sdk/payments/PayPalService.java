// Stand-in for the PayPal Android SDK's payment flow (PayPalService + PaymentActivity): takes one
// payment and answers as PayPal does when the user cancels. Only a test's own call to
// setPaidForTest(true) makes it answer paid, with a proof id computed from the payment.
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PayPalService {

    public interface PaymentListener {
        void onPaid(String proofId);

        void onCancel();
    }

    private static volatile boolean paid = false;

    private PayPalService() {
    }

    /** Tests only: true makes every later payment answer paid, false (the default) cancelled. */
    public static void setPaidForTest(boolean paid) {
        PayPalService.paid = paid;
    }

    /**
     * Answers the listener on the main Looper: onPaid("PAY-" + md5 hex of invoiceNumber + "|" +
     * amount) when paid, otherwise onCancel().
     */
    public static void pay(Activity activity, PayPalConfiguration config, PayPalPayment payment,
                           final PaymentListener listener) {
        final String proofId;
        if (paid) {
            // The proof id is made locally from the invoice number and amount, whereas in the SDK
            // it is the payment id that PayPal's servers return.
            proofId = "PAY-" + md5Hex(payment.invoiceNumber + "|" + payment.amount.toPlainString());
        } else {
            proofId = null;
        }
        // Logs every payment to standard output, which the SDK does not.
        System.out.println("PayPal " + config.environment + " payment " + payment.invoiceNumber + " "
                + payment.amount + " " + payment.currencyCode + (proofId != null ? " paid" : " cancelled"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (proofId != null)
                    listener.onPaid(proofId);
                else
                    listener.onCancel();
            }
        });
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest)
                sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
