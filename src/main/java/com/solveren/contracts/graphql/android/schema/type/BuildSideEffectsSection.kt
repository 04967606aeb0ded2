/*
 * Builds a SideEffectsSectionMap by applying block to a new SideEffectsSectionBuilder created with
 * the scope's customScalarAdapters, then returning its build result.
 */
@file:JvmName("SideEffectsSectionKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildSideEffectsSection(block: SideEffectsSectionBuilder.() -> Unit):
    SideEffectsSectionMap = SideEffectsSectionBuilder(this.customScalarAdapters).apply(block).build()
