/*
 * Names the FaceScanImageAndBackground object type and serves as its builder factory. newBuilder
 * passes the given custom scalar adapters straight into each new
 * FaceScanImageAndBackgroundBuilder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class FaceScanImageAndBackground {
  public companion object : BuilderFactory<FaceScanImageAndBackgroundBuilder> {
    public val type: ObjectType = ObjectType.Builder("FaceScanImageAndBackground").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        FaceScanImageAndBackgroundBuilder = FaceScanImageAndBackgroundBuilder(customScalarAdapters)
  }
}
