/*
 * Each property stores its value under its own name in one field map, which build wraps as an
 * AggregatedMedicationMcgDataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class AggregatedMedicationMcgDataBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<AggregatedMedicationMcgDataMap>(customScalarAdapters) {
  var medicationExternalId: String by __fields

  var countDoseTaken: Int by __fields

  var sumDoseMcg: Double by __fields

  init {
    // Set at construction so every built map carries its type name.
    __typename = "AggregatedMedicationMcgData"
  }

  override fun build(): AggregatedMedicationMcgDataMap =
      AggregatedMedicationMcgDataMap(__fields)
}
