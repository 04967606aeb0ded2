package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Each call starts a fresh builder, so fields from earlier calls never carry over.
 */
inline fun BuilderScope.buildTool(block: ToolBuilder.() -> Unit): ToolMap {
    val builder = ToolBuilder(customScalarAdapters)
    builder.block()
    return builder.build()
}
