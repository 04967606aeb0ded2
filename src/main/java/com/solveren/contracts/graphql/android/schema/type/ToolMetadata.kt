/*
 * Gives ToolMetadata two ways to get a builder: buildToolMetadata makes one from the scope's
 * custom scalar adapters, applies the block to it and returns its built map, while the companion
 * factory only creates the builder and holds the ToolMetadata object type.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

inline fun BuilderScope.buildToolMetadata(block: ToolMetadataBuilder.() -> Unit): ToolMetadataMap {
    val builder = ToolMetadataBuilder(customScalarAdapters)
    builder.block()
    return builder.build()
}

class ToolMetadata {
    companion object : BuilderFactory<ToolMetadataBuilder>{
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = ToolMetadataBuilder(customScalarAdapters)
        val type = ObjectType.Builder("ToolMetadata").build()
    }
}
