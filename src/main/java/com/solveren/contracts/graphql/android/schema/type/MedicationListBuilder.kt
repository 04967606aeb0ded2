/*
 * Gathers MedicationList fields in the inherited __fields map, then wraps that map as a
 * MedicationListMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for [MedicationListMap]
 */
class MedicationListBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MedicationListMap>(customScalarAdapters) {
  init {
    __typename = "MedicationList"
  }

  /**
   * Stored in __fields under the key medications; reading it before it is assigned throws.
   */
  var medications: List<MedicationMap> by __fields

  override fun build() = MedicationListMap(__fields)
}
