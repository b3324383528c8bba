// Stand-in for the PayPal Android SDK's PayPalPayment: amount, currency, description, intent and
// invoice number of one payment.
package com.paypal.android.sdk.payments;

import java.math.BigDecimal;

public class PayPalPayment {
    public static final String PAYMENT_INTENT_SALE = "sale";

    final BigDecimal amount;
    final String currencyCode;
    final String shortDescription;
    final String paymentIntent;
    String invoiceNumber;

    public PayPalPayment(BigDecimal amount, String currencyCode, String shortDescription, String paymentIntent) {
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.shortDescription = shortDescription;
        this.paymentIntent = paymentIntent;
    }

    public PayPalPayment invoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
        return this;
    }

    // What the SDK checks before it shows a payment: a positive amount, a currency, a description.
    boolean isProcessable() {
        return amount != null && amount.signum() > 0 && currencyCode != null && !currencyCode.isEmpty()
                && shortDescription != null;
    }
}
