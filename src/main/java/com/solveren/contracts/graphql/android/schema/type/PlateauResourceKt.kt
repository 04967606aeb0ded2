/*
 * Creates a PlateauResourceBuilder with the scope's scalar adapters, applies the caller's block to
 * it, and returns the built PlateauResourceMap.
 */
@file:JvmName("PlateauResourceKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildPlateauResource(block: PlateauResourceBuilder.() -> Unit):
    PlateauResourceMap =
    PlateauResourceBuilder(this.customScalarAdapters).apply(block).build()
