/*
 * Domain result holding a redirect URL and optional buyflow data.
 */
package com.solveren.buyflow

data class WebBuyflowUrlData(
        val redirectUrl: String,
        val dataProvided: WebBuyflowData?
)
