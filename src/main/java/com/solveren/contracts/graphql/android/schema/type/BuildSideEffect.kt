/*
 * Builds a SideEffectMap by applying block to a new SideEffectBuilder with the scope's
 * customScalarAdapters, then calling build.
 */
@file:JvmName("SideEffectKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildSideEffect(block: SideEffectBuilder.() -> Unit): SideEffectMap =
    SideEffectBuilder(this.customScalarAdapters).apply(block).build()
