/*
 * Collects the medications list under the AggregatedMedicationsData typename and passes the filled
 * __fields map to AggregatedMedicationsDataMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class AggregatedMedicationsDataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AggregatedMedicationsDataMap>(customScalarAdapters) {
  init {
    __typename = "AggregatedMedicationsData"
  }

  /**
   * Elements may be any AggregatedMedicationDataMap, such as percent-data maps.
   */
  public var medications: List<AggregatedMedicationDataMap> by __fields

  override fun build(): AggregatedMedicationsDataMap = AggregatedMedicationsDataMap(__fields)
}
