/*
 * Creates an __EnumValueBuilder with the scope's adapters, applies the caller's block to it, and
 * returns the built __EnumValueMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.build__EnumValue(block: __EnumValueBuilder.() -> Unit): __EnumValueMap {
        val builder = __EnumValueBuilder(customScalarAdapters)
        builder.block()
        return builder.build()
}
