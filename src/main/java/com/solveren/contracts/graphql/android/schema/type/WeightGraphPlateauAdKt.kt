/*
 * A top-level helper creates a plateau-ad builder with the scope's scalar adapters, runs the block
 * on it and returns the built map.
 */
@file:JvmName("WeightGraphPlateauAdKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildWeightGraphPlateauAd(block: WeightGraphPlateauAdBuilder.() -> Unit): WeightGraphPlateauAdMap = WeightGraphPlateauAdBuilder(this.customScalarAdapters).apply(block).build()
