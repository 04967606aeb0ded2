/*
 * Contract for streaming the list of upsell ad data entries.
 */
package com.solveren.exercise.video.fiton.data

import com.solveren.upsell.ads.UpsellAdDataListQuery
import kotlinx.coroutines.flow.Flow

interface GetUpsell {
  operator fun invoke(): Flow<List<UpsellAdDataListQuery.UpsellAdDatum>>
}
