/*
 * Inside a BuilderScope, creates a builder with the scope's adapters, applies the block, then
 * builds the map.
 */
@file:JvmName("StepGoalMetadataKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildStepGoalMetadata(block: StepGoalMetadataBuilder.() -> Unit):
    StepGoalMetadataMap = StepGoalMetadataBuilder(this.customScalarAdapters).apply(block).build()
