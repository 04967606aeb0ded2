/*
 * Lets any BuilderScope build an ExampleStepDataMap in one call: a builder gets the scope's
 * adapters, the block fills it, then build wraps the fields.
 */
@file:JvmName("ExampleStepDataKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildExampleStepData(block: (com.solveren.contracts.graphql.android.schema.type.ExampleStepDataBuilder.() -> Unit)): com.solveren.contracts.graphql.android.schema.type.ExampleStepDataMap {
  val o = com.solveren.contracts.graphql.android.schema.type.ExampleStepDataBuilder(customScalarAdapters)
  o.block()
  return o.build()
}
