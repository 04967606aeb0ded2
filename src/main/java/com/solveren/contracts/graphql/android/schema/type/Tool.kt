/*
 * Describes the GraphQL object type Tool and hands out ToolBuilder instances that produce ToolMap
 * values.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

public class Tool {
  public companion object : BuilderFactory<ToolBuilder> {
    public val type: ObjectType = ObjectType.Builder("Tool")
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ToolBuilder =
        ToolBuilder(customScalarAdapters)
  }
}

inline fun BuilderScope.buildTool(block: ToolBuilder.() -> Unit): ToolMap {
    // Reuses the enclosing scope's custom scalar adapters; the block sets fields before build
    // packages them.
    val builder = ToolBuilder(customScalarAdapters)
    builder.block()
    return builder.build()
}
