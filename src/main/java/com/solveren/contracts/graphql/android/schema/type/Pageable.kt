/*
 * Declares the schema interface type Pageable and how map-backed values for it are built. The
 * companion acts as a builder factory, and buildOtherPageable fills a fresh builder inside a
 * scope, stamps the concrete typename and returns the built map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

class Pageable {
    companion object : BuilderFactory<OtherPageableBuilder> {
        val type: InterfaceType = InterfaceType.Builder("Pageable")
          .build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = OtherPageableBuilder(customScalarAdapters)
    }
}

fun BuilderScope.buildOtherPageable(typename: String, block: OtherPageableBuilder.() -> Unit): OtherPageableMap {
    val builder = OtherPageableBuilder(customScalarAdapters)
    block.invoke(builder)
    // This runs after the block, so the typename argument overrides any __typename the block set.
    builder.__typename = typename
    return builder.build()
}
