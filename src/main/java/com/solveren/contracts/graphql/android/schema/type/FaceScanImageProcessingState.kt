/*
 * Describes the FaceScanImageProcessingState union for the builder API. Its companion holds the
 * union's schema type and creates OtherFaceScanImageProcessingStateBuilder instances on request.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

/**
 * Image processing states
 */
class FaceScanImageProcessingState {
  companion object : BuilderFactory<OtherFaceScanImageProcessingStateBuilder> {
    /**
     * The union's members are the four listed types, each referenced through its own companion
     * type object.
     */
    val type: UnionType = UnionType(
      "FaceScanImageProcessingState",
      FaceScanNotStarted.type,
      FaceScanProcessing.type,
      FaceScanError.type,
      FaceScanResults.type
    )

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherFaceScanImageProcessingStateBuilder =
        OtherFaceScanImageProcessingStateBuilder(customScalarAdapters)
  }
}
