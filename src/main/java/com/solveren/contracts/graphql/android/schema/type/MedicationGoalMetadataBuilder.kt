/*
 * Sets the typename, writes externalMedicationId into the field map and wraps that map on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class MedicationGoalMetadataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MedicationGoalMetadataMap>(customScalarAdapters) {
  init {
    __typename = "MedicationGoalMetadata"
  }

  /**
   * The type is nullable, but reading it while unset throws; assign null explicitly to store its
   * absence.
   */
  public var externalMedicationId: String? by __fields

  public override fun build(): MedicationGoalMetadataMap = MedicationGoalMetadataMap(__fields)
}
