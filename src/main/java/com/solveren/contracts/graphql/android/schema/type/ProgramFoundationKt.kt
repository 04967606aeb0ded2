/*
 * Runs block on a fresh builder that uses the scope's scalar adapters, then returns the built map.
 */
@file:JvmName("ProgramFoundationKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildProgramFoundation(block: ProgramFoundationBuilder.() -> Unit):
    ProgramFoundationMap = ProgramFoundationBuilder(customScalarAdapters).apply(block).build()
