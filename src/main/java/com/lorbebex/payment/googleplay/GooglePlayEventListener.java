package com.lorbebex.payment.googleplay;

/**
 * Told the outcome of in-app billing checks and purchase requests.
 */
public interface GooglePlayEventListener {
    void onActiveSubscription();

    void onInAppProductPurchased(String productId);

    void onPurchaseFailed();

    void onPurchaseCancelled();

    void onBillingNotSupported();

    void onRestoreNoSubscriptionsFound();
}
