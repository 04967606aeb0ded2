package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * The block runs on a fresh builder, and build() comes only after it, so every field the block
 * sets ends up in the returned map.
 */
public fun BuilderScope.buildExampleNullableList(block: ExampleNullableListBuilder.() -> Unit):
    ExampleNullableListMap {
    val builder =
        ExampleNullableListBuilder(customScalarAdapters)
    builder.block()
    return builder.build()
}
