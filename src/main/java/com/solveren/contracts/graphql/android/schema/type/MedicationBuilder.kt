/*
 * Collects Medication fields into the inherited __fields map and wraps that map as a MedicationMap
 * on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class MedicationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MedicationMap>(customScalarAdapters) {
  init {
    // Presets the type name, so a built map carries Medication without the caller setting it.
    __typename = "Medication"
  }

  /**
   * Stored under the property's own name; reading it before it is set throws, as Kotlin map
   * delegation does for an absent key.
   */
  public var medication: MedicationInfoMap by __fields

  public var doseOptions: List<MedicationDoseOptionMap> by __fields

  public var potentialSideEffects: List<MedicationSideEffectMap> by __fields

  override fun build(): MedicationMap = MedicationMap(
      __fields = __fields
  )
}
