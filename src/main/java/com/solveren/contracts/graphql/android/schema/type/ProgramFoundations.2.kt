package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Runs block on a fresh builder, then returns the built map.
 */
inline fun BuilderScope.buildProgramFoundations(block: ProgramFoundationsBuilder.() -> Unit): ProgramFoundationsMap = ProgramFoundationsBuilder(customScalarAdapters).apply(block).build()
