/*
 * Bundles a signature-checked purchase with its matched Sku and the PurchaseInfo payload used on
 * upload.
 */
package com.lorbebex.payment.googleplay

import com.android.billingclient.api.Purchase
import com.lorbebex.common.android.utils.PurchaseInfo

data class VerifiedPurchase(
    val sku: Sku,
    val purchase: Purchase,
    val payload: PurchaseInfo
)
