package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * The builder takes this scope's scalar adapters; block runs before build().
 */
public fun BuilderScope.buildStandaloneContentSection(block: StandaloneContentSectionBuilder.() -> Unit):
    StandaloneContentSectionMap = StandaloneContentSectionBuilder(this.customScalarAdapters).apply(block).build()
