/*
 * Collects MedicationPayload fields into the inherited __fields map, then build wraps that same
 * map as a MedicationPayloadMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class MedicationPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<MedicationPayloadMap>(customScalarAdapters) {
  /**
   * Stored in __fields under the key medicationName.
   */
  public var medicationName: String by __fields

  init {
    __typename = "MedicationPayload"
  }

  public override fun build(): MedicationPayloadMap = MedicationPayloadMap(__fields)
}
