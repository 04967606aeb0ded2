package com.lorbebex.payment.googleplay;

/**
 * A GooglePlayEventListener that ignores every event; subclasses override the ones they handle.
 */
public class GooglePlayEventAdapter implements GooglePlayEventListener {
    @Override
    public void onActiveSubscription() {
    }

    @Override
    public void onInAppProductPurchased(String productId) {
    }

    @Override
    public void onPurchaseFailed() {
    }

    @Override
    public void onPurchaseCancelled() {
    }

    @Override
    public void onBillingNotSupported() {
    }

    @Override
    public void onRestoreNoSubscriptionsFound() {
    }
}
