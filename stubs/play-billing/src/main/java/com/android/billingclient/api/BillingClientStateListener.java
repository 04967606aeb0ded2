// Stand-in for Google Play Billing (no registry serves it at the version the app calls): it answers
// unpaid; only a test's own call to BillingStandIn may give it products or purchases.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
