/*
 * Pairs a redirect URL with an optional, nullable WebBuyflowRequestData.
 */
package com.solveren.model.upsell

data class WebBuyflowResponseData(
    val redirectUrl: String,
    val dataProvided: WebBuyflowRequestData?
)
