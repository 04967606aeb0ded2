/*
 * Declares the FaceScanResults object type and a factory that makes its builders from the given
 * scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class FaceScanResults {
  companion object : BuilderFactory<FaceScanResultsBuilder> {
    /**
     * The type descriptor carries only the name, with no interfaces or keys set.
     */
    val type: ObjectType = ObjectType.Builder("FaceScanResults").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): FaceScanResultsBuilder =
        FaceScanResultsBuilder(customScalarAdapters)
  }
}
