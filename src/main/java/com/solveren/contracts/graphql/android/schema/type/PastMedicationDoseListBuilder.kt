/*
 * Collects PastMedicationDoseList field values in the inherited __fields map, then wraps that map
 * as a PastMedicationDoseListMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class PastMedicationDoseListBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<PastMedicationDoseListMap>(customScalarAdapters) {
  /**
   * Both properties are map-delegated, so each one reads and writes the __fields entry keyed by
   * its own name.
   */
  var pastDoses: List<PastMedicationDoseMap> by __fields
  var pageInfo: CursorPageInfoMap? by __fields

  init {
    __typename = "PastMedicationDoseList"
  }

  override fun build(): PastMedicationDoseListMap = PastMedicationDoseListMap(__fields)
}
