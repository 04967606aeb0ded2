/*
 * Visible buyflow states, from loading the url and showing the web page, through buying a SKU, to
 * finishing or leaving for a post-purchase destination.
 */
package com.solveren.ui.upsell.reducer

import com.lorbebex.payment.googleplay.Sku

sealed class UI : WebBuyFlowState() {

    object ShowingWebBuyflow : UI()

    object ShowingPurchaseFlow : UI()

    object Finish : UI()

    data class LoadingBuyflow(
        val url: String,
    ) : UI()

    data class PurchasingProduct(
        val sku: Sku,
    ) : UI()

    data class PostPurchaseFinished(val destination: Destination): UI()
}
