/*
 * Raw JSON shape of a product, with both properties required.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDataJson(
    val productId: String,
    val subscriptionLength: Int
)
