/*
 * Each property stores its value under its own name in one field map, which build wraps as an
 * AggregatedMedicationGDataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class AggregatedMedicationGDataBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<AggregatedMedicationGDataMap>(customScalarAdapters) {
  var medicationExternalId: String by __fields

  var countDoseTaken: Int by __fields

  var sumDoseG: Double by __fields

  init {
    // Set at construction so every built map carries its type name.
    __typename = "AggregatedMedicationGData"
  }

  override fun build(): AggregatedMedicationGDataMap = AggregatedMedicationGDataMap(__fields)
}
