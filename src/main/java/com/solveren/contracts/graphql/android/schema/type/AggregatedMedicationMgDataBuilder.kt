/*
 * Collects AggregatedMedicationMgData fields into the builder's __fields map through delegated
 * properties, then wraps that map in an AggregatedMedicationMgDataMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class AggregatedMedicationMgDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AggregatedMedicationMgDataMap>(customScalarAdapters) {
  /**
   * Each property reads and writes __fields under its own name; reading one that was never
   * assigned throws.
   */
  var medicationExternalId: String by __fields

  var countDoseTaken: Int by __fields

  var sumDoseMg: Double by __fields

  init {
    __typename = "AggregatedMedicationMgData"
  }

  override fun build(): AggregatedMedicationMgDataMap = AggregatedMedicationMgDataMap(
      __fields = __fields
    )
}
