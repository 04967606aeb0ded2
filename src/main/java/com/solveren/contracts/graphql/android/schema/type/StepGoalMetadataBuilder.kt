/*
 * Collects StepGoalMetadata fields into the inherited __fields map, with __typename preset in
 * init. build wraps that map as a StepGoalMetadataMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused")
public class StepGoalMetadataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<StepGoalMetadataMap>(customScalarAdapters) {
  init {
    __typename = "StepGoalMetadata"
  }

  override fun build(): StepGoalMetadataMap = StepGoalMetadataMap(__fields)

  /**
   * Nullable, so the field may be null, but reading it while still unset throws because the key is
   * absent.
   */
  public var minStepCount: Int? by __fields
}
