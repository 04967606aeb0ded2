/*
 * Lets any BuilderScope build an ExampleStatusSuccessMap in one call, using the scope's own scalar
 * adapters; JvmName fixes the Java class name for it.
 */
@file:JvmName("ExampleStatusSuccessKt")

package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildExampleStatusSuccess(block: (com.solveren.contracts.graphql.android.schema.type.ExampleStatusSuccessBuilder.() -> Unit)): com.solveren.contracts.graphql.android.schema.type.ExampleStatusSuccessMap{
  val o = com.solveren.contracts.graphql.android.schema.type.ExampleStatusSuccessBuilder(customScalarAdapters)
  o.block()
  return o.build()
}
