/*
 * JSON shape carrying the marketplace URL text in result; the companion delegates conversion to
 * ValidicMarketplaceUrlJsonAdapter.
 */
package com.solveren.devices.steps.data.validic

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidicMarketplaceUrlJson(
    val result: String,
) {
    companion object : JsonAdapter<ValidicMarketplaceUrlJson, ValidicMarketplaceUrl> by ValidicMarketplaceUrlJsonAdapter()
}
