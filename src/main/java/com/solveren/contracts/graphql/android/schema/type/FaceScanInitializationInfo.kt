package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class FaceScanInitializationInfo {
  companion object : BuilderFactory<FaceScanInitializationInfoBuilder> {
    /**
     * Registers the name only, with no interfaces or key fields.
     */
    val type: ObjectType = ObjectType.Builder("FaceScanInitializationInfo").build()

    /**
     * Each call returns a new builder for the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        FaceScanInitializationInfoBuilder = FaceScanInitializationInfoBuilder(customScalarAdapters)
  }
}
