package com.solveren.buyflow

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.JsonClass

/**
 * Both nested objects are required, so absence or null fails parsing.
 */
@JsonClass(generateAdapter = true)
data class PurchaseDataJson(
    val productData: ProductDataJson,
    val programAvailability: ProgramAvailabilityJson
) {
  // Maps the wire model to the domain model.
  companion object : JsonAdapter<PurchaseDataJson, PurchaseData> by PurchaseDataJsonConverter()
}
