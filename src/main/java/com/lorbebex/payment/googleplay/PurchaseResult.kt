/*
 * Outcome of a purchase update; Success maps each uploaded Sku to its upload status.
 */
package com.lorbebex.payment.googleplay

sealed interface PurchaseResult {
    object Failed : PurchaseResult

    object Cancelled : PurchaseResult

    data class Success(val uploadStatus: Map<Sku, Boolean>) : PurchaseResult
}
