// Stand-in for Google Play Billing (no registry serves it at the version the app calls): it answers
// unpaid; only a test's own call to BillingStandIn may give it products or purchases.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * Mimics the Play Billing client with no store behind it: connecting always succeeds at once, and
 * queries and purchase flows read or use up what BillingStandIn holds.
 */
public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public boolean isReady() { return ready; }

    public void startConnection(BillingClientStateListener stateListener) {
        // Unlike the library, which binds to the Play Store service and reports setup later, this
        // answers OK at once on the caller's thread.
        ready = true;
        stateListener.onBillingSetupFinished(ok());
    }

    public void endConnection() { ready = false; }

    /** Unpaid: no flow completes unless a test set the next flow's result. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        List<Purchase> flowPurchases;
        int response;
        synchronized (BillingStandIn.class) {
            flowPurchases = BillingStandIn.nextFlowPurchases;
            response = BillingStandIn.nextFlowResponse;
            BillingStandIn.nextFlowPurchases = null;
            BillingStandIn.nextFlowResponse = BillingResponseCode.BILLING_UNAVAILABLE;
        }
        if (response != BillingResponseCode.OK && flowPurchases == null) {
            return BillingResult.of(response, "Billing is not available");
        }
        if (listener != null) listener.onPurchasesUpdated(BillingResult.of(response, ""), flowPurchases);
        return ok();
    }

    List<SkuDetails> skuDetails(SkuDetailsParams params) {
        List<SkuDetails> found = new ArrayList<>();
        synchronized (BillingStandIn.class) {
            for (SkuDetails details : BillingStandIn.products) {
                if (params.getSkusList().contains(details.getSku())
                        && (params.getSkuType() == null || params.getSkuType().equals(details.getType()))) {
                    found.add(details);
                }
            }
        }
        return found;
    }

    List<Purchase> purchases() {
        synchronized (BillingStandIn.class) {
            return new ArrayList<>(BillingStandIn.purchases);
        }
    }

    BillingResult acknowledge(AcknowledgePurchaseParams params) {
        synchronized (BillingStandIn.class) {
            for (Purchase purchase : BillingStandIn.purchases) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) return ok();
            }
        }
        return BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token");
    }

    static BillingResult ok() { return BillingResult.of(BillingResponseCode.OK, ""); }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }

        public Builder enablePendingPurchases() { return this; }

        /**
         * Nothing is checked here, while the library's build throws when no listener was set or
         * pending purchases were not enabled.
         */
        public BillingClient build() { return new BillingClient(listener); }
    }
}
