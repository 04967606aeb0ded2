package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Declares no typed properties; build wraps the base class's collected field map as an
 * OtherGoalMetadataMap.
 */
class OtherGoalMetadataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherGoalMetadataMap>(customScalarAdapters) {
  override fun build(): OtherGoalMetadataMap = OtherGoalMetadataMap(this.__fields)
}
