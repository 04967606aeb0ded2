/*
 * Describes the SuccessKitMetadata schema object with its builder factory, plus a scoped helper
 * that fills and builds a fresh builder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class SuccessKitMetadata {
  companion object : BuilderFactory<SuccessKitMetadataBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        SuccessKitMetadataBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("SuccessKitMetadata").build()
  }
}

/**
 * Not inline, unlike the sibling helpers, so the block is passed as an ordinary function object.
 */
public fun BuilderScope.buildSuccessKitMetadata(block: SuccessKitMetadataBuilder.() -> Unit):
    SuccessKitMetadataMap = SuccessKitMetadataBuilder(customScalarAdapters).apply(block).build()
