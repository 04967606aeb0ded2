/*
 * Runs the block on a new WaterGoalMetadataBuilder with the scope's scalar adapters and returns
 * the built map.
 */
@file:JvmName("WaterGoalMetadataKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildWaterGoalMetadata(block: WaterGoalMetadataBuilder.() -> Unit):
    WaterGoalMetadataMap = WaterGoalMetadataBuilder(customScalarAdapters).apply(block).build()
