/*
 * Collects AggregatedMedicationMlData fields into the builder's __fields map through delegated
 * properties, then wraps that map in an AggregatedMedicationMlDataMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class AggregatedMedicationMlDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AggregatedMedicationMlDataMap>(customScalarAdapters) {
  public var medicationExternalId: String by __fields

  public var countDoseTaken: Int by __fields

  /**
   * Like the other properties, it is stored in __fields by name, and reading it unset throws.
   */
  public var sumDoseMl: Double by __fields

  init {
    __typename = "AggregatedMedicationMlData"
  }

  public override fun build(): AggregatedMedicationMlDataMap = AggregatedMedicationMlDataMap(
      __fields = __fields
    )
}
