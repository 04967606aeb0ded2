/*
 * Input whose minWaterInLiters defaults to Absent, so the field is omitted unless set.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.Optional

data class WaterTarget(
  val minWaterInLiters: Optional<Double?> = Optional.Absent
)
