// Stand-in for Google Play Billing (no registry serves it at the version the app calls): it answers
// unpaid; only a test's own call to BillingStandIn may give it products or purchases.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * What the stand-in store holds: nothing, until a test's own call sets it. Products that it holds
 * answer detail queries; purchases that it holds answer purchase queries; a purchase result that
 * it holds is delivered once when a purchase flow is launched.
 */
public final class BillingStandIn {
    static final List<SkuDetails> products = new ArrayList<>();
    static final List<Purchase> purchases = new ArrayList<>();
    static List<Purchase> nextFlowPurchases;
    static int nextFlowResponse = BillingClient.BillingResponseCode.BILLING_UNAVAILABLE;

    private BillingStandIn() {}

    public static synchronized void setProducts(List<SkuDetails> details) {
        products.clear();
        products.addAll(details);
    }

    public static synchronized void setPurchases(List<Purchase> owned) {
        purchases.clear();
        purchases.addAll(owned);
    }

    /** The next launched purchase flow answers responseCode with these purchases. */
    public static synchronized void setNextFlowResult(int responseCode, List<Purchase> flowPurchases) {
        nextFlowResponse = responseCode;
        nextFlowPurchases = flowPurchases;
    }

    public static synchronized void reset() {
        products.clear();
        purchases.clear();
        nextFlowPurchases = null;
        nextFlowResponse = BillingClient.BillingResponseCode.BILLING_UNAVAILABLE;
    }
}
