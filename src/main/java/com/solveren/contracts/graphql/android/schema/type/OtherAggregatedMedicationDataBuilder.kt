/*
 * Builds an OtherAggregatedMedicationDataMap: the typed properties write into the inherited field
 * map, and build() wraps that map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class OtherAggregatedMedicationDataBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<OtherAggregatedMedicationDataMap>(customScalarAdapters) {
  /**
   * Both properties are delegated to __fields, so reading one that was never set throws instead of
   * returning a default.
   */
  public var medicationExternalId: String by __fields

  public var countDoseTaken: Int by __fields

  override public fun build(): OtherAggregatedMedicationDataMap =
      OtherAggregatedMedicationDataMap(__fields)
}
