/*
 * Exposes the BodyScanDeletionResponse GraphQL object type and a builder factory, so generic
 * data-builder code can create a BodyScanDeletionResponseBuilder bound to the given scalar
 * adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class BodyScanDeletionResponse {
  companion object : BuilderFactory<BodyScanDeletionResponseBuilder> {
    public val type: ObjectType = ObjectType.Builder("BodyScanDeletionResponse").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BodyScanDeletionResponseBuilder = BodyScanDeletionResponseBuilder(customScalarAdapters)
  }
}
