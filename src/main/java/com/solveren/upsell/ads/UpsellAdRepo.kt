/*
 * Contract for reading upsell ads per location, either as a flow that follows fetched data or as a
 * one-off fetch; refreshAds is deprecated.
 */
package com.solveren.upsell.ads

import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import kotlinx.coroutines.flow.Flow

interface UpsellAdRepo {
  fun adsForLocationFlow(upsellAdLocation: UpsellAdLocation): Flow<List<UpsellAdData>>
  suspend fun getAdHocAdForLocation(upsellAdLocation: UpsellAdLocation): UpsellAdData?

  @Deprecated(
    message = "Ads will be fetched on-demand.",
    replaceWith = ReplaceWith(
      expression = "",
    )
  )
  fun refreshAds()
}
