/*
 * Gives ToolList two ways to get a builder: buildToolList makes one from the scope's custom scalar
 * adapters, runs the block on it and returns its built map, while the companion factory only
 * creates the builder and holds the ToolList object type.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

inline fun BuilderScope.buildToolList(block: ToolListBuilder.() -> Unit): ToolListMap {
    val builder = ToolListBuilder(customScalarAdapters)
    builder.block()
    return builder.build()
}

class ToolList {
    companion object : BuilderFactory<ToolListBuilder>{
        override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = ToolListBuilder(customScalarAdapters)
        val type = ObjectType.Builder("ToolList").build()
    }
}
