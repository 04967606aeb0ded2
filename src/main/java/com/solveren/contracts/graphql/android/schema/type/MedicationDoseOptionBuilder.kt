/*
 * Fills a MedicationDoseOption field map through typed properties, then wraps that map in a
 * MedicationDoseOptionMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.DoseUnits_ResponseAdapter

public class MedicationDoseOptionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MedicationDoseOptionMap>(customScalarAdapters) {
  init {
    __typename = "MedicationDoseOption"
  }

  /**
   * Goes through the DoseUnits response adapter instead of storing the enum as-is.
   */
  public var unit: DoseUnits by BuilderProperty(DoseUnits_ResponseAdapter)

  /**
   * Reading this before it is assigned throws, because map delegation needs the doses key to be
   * present.
   */
  public var doses: List<Double?> by __fields

  public override fun build(): MedicationDoseOptionMap = MedicationDoseOptionMap(__fields)
}
