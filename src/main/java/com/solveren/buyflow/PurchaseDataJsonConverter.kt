/*
 * Maps a PurchaseDataJson to the domain PurchaseData, wrapping the raw product id in ProductId and
 * passing the availability fields positionally as curriculum, isAvailable, language.
 */
package com.solveren.buyflow

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson

class PurchaseDataJsonConverter : JsonAdapter<PurchaseDataJson, PurchaseData> {
  @FromJson
  override fun PurchaseDataJson.fromJson(): PurchaseData {
    return PurchaseData(
        Product(
            ProductId(productData.productId),
            productData.subscriptionLength
        ),
        programAvailability = programAvailability.run {
          ProgramAvailability(
              curriculum,
              isAvailable,
              language
          )
        }
    )
  }
}
