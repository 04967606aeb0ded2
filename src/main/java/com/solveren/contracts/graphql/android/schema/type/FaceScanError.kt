/*
 * Names the FaceScanError object type and serves as its builder factory. Each call to newBuilder
 * returns a new FaceScanErrorBuilder that holds the caller's custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class FaceScanError {
  public companion object : BuilderFactory<FaceScanErrorBuilder> {
    public val type: ObjectType = ObjectType.Builder("FaceScanError").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): FaceScanErrorBuilder =
        FaceScanErrorBuilder(customScalarAdapters)
  }
}
