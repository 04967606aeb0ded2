// Stand-in for Google Play Billing (no registry serves it at the version the app calls): it answers
// unpaid; only a test's own call to BillingStandIn may give it products or purchases.
package com.android.billingclient.api

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    if (!isReady) SkuDetailsResult(disconnected(), null) else SkuDetailsResult(BillingClient.ok(), skuDetails(params))

suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult =
    if (!isReady) {
        PurchasesResult(disconnected(), emptyList())
    } else {
        PurchasesResult(BillingClient.ok(), purchases().filter { p -> p.skus.isNotEmpty() })
    }

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    if (!isReady) disconnected() else acknowledge(params)

private fun disconnected(): BillingResult =
    BillingResult.newBuilder()
        .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
        .setDebugMessage("Not connected")
        .build()
