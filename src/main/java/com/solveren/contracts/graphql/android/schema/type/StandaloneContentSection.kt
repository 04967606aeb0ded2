/*
 * Declares the StandaloneContentSection object type and, through its companion, a factory for
 * section builders. A separate BuilderScope extension configures such a builder with a lambda and
 * builds the section map in one call.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.BuilderScope

class StandaloneContentSection {
  companion object : BuilderFactory<StandaloneContentSectionBuilder> {
    /**
     * Holds only the type name, created once with the companion.
     */
    val type: ObjectType = ObjectType.Builder("StandaloneContentSection").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        StandaloneContentSectionBuilder = StandaloneContentSectionBuilder(customScalarAdapters)
  }
}

/**
 * Passes the scope's scalar adapters to the new builder, then builds after the block runs.
 */
public fun BuilderScope.buildStandaloneContentSection(block: StandaloneContentSectionBuilder.() -> Unit):
    StandaloneContentSectionMap = StandaloneContentSectionBuilder(this.customScalarAdapters).apply(block).build()
