// Stand-in for the PayPal Android SDK's PayPalPayment: amount, currency and invoice number of one
// payment.
package com.paypal.android.sdk.payments;

import java.math.BigDecimal;

public class PayPalPayment {
    public static final String PAYMENT_INTENT_SALE = "sale";

    final BigDecimal amount;
    final String currencyCode;
    String invoiceNumber;

    public PayPalPayment(BigDecimal amount, String currencyCode, String shortDescription, String paymentIntent) {
        // shortDescription and paymentIntent are dropped, while the PayPal SDK keeps both.
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    public PayPalPayment invoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
        return this;
    }
}
