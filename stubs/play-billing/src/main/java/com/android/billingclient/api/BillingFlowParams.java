// Stand-in for Google Play Billing (no registry serves it at the version the app calls): it answers
// unpaid; only a test's own call to BillingStandIn may give it products or purchases.
package com.android.billingclient.api;

public final class BillingFlowParams {
    private final SkuDetails skuDetails;

    private BillingFlowParams(SkuDetails skuDetails) { this.skuDetails = skuDetails; }

    public SkuDetails getSkuDetails() { return skuDetails; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private SkuDetails skuDetails;

        public Builder setSkuDetails(SkuDetails skuDetails) { this.skuDetails = skuDetails; return this; }

        public BillingFlowParams build() { return new BillingFlowParams(skuDetails); }
    }
}
