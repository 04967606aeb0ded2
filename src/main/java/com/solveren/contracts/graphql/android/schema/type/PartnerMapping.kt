/*
 * Declares the PartnerMapping object type and two ways to get its builder. The companion hands out
 * a PartnerMappingBuilder for given scalar adapters, and buildPartnerMapping configures a fresh
 * builder with a block.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PartnerMapping {
    companion object : BuilderFactory<PartnerMappingBuilder> {
        val type: ObjectType = ObjectType.Builder("PartnerMapping")
          .build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = PartnerMappingBuilder(customScalarAdapters)
    }
}

fun BuilderScope.buildPartnerMapping(block: PartnerMappingBuilder.() -> Unit): PartnerMappingMap {
    val builder = PartnerMappingBuilder(customScalarAdapters)
    // The typename comes from the builder's init, so the block may overwrite it.
    block.invoke(builder)
    return builder.build()
}
