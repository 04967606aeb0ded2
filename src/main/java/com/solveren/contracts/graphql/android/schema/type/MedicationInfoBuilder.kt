package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for [MedicationInfoMap]
 */
class MedicationInfoBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MedicationInfoMap>(customScalarAdapters) {
  init {
    // Set on construction so every built map carries this type name, matching the ObjectType name.
    __typename = "MedicationInfo"
  }

  /**
   * external id for the medication
   */
  var medicationExternalId: String by __fields

  /**
   * link to an image asset for the medication
   */
  var medicationImageUrl: String by __fields

  /**
   * user friendly name of the medication (i.e. "Insulin Lispro")
   */
  var medicationName: String by __fields

  /**
   * Properties never assigned are left out of the resulting map.
   */
  override fun build() = MedicationInfoMap(__fields)
}
