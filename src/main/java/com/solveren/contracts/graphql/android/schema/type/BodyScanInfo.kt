/*
 * Exposes the BodyScanInfo GraphQL object type and a factory that gives generic builder code a
 * BodyScanInfoBuilder bound to the supplied scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BodyScanInfo {
  companion object : BuilderFactory<BodyScanInfoBuilder> {
    public val type: ObjectType = ObjectType.Builder("BodyScanInfo").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): BodyScanInfoBuilder =
        BodyScanInfoBuilder(customScalarAdapters)
  }
}
