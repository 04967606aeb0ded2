/*
 * DSL entry point that creates a builder from the scope's scalar adapters, runs the block on it,
 * then returns the built map.
 */
@file:JvmName("ExampleStepsDataKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildExampleStepsData(block: ExampleStepsDataBuilder.() -> Unit): ExampleStepsDataMap = ExampleStepsDataBuilder(customScalarAdapters).apply(block).build()
