/*
 * Fills an AggregatedMedicationPercentData object: each property is stored under its own name in
 * the inherited __fields map, and build wraps that map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class AggregatedMedicationPercentDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AggregatedMedicationPercentDataMap>(customScalarAdapters) {
  init {
    __typename = "AggregatedMedicationPercentData"
  }

  /**
   * Reading any property before assigning it throws, because the map then holds no such key.
   */
  public var medicationExternalId: String by __fields

  public var countDoseTaken: Int by __fields

  public var sumDosePercent: Double by __fields

  override fun build(): AggregatedMedicationPercentDataMap = AggregatedMedicationPercentDataMap(__fields)
}
