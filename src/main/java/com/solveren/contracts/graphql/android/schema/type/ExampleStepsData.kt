/*
 * Registers the schema object type "ExampleStepsData", and its companion acts as the builder
 * factory, giving each new ExampleStepsDataBuilder the caller's custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ExampleStepsData {
  companion object : BuilderFactory<ExampleStepsDataBuilder> {
    val type: ObjectType = ObjectType.Builder("ExampleStepsData").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ExampleStepsDataBuilder =
        ExampleStepsDataBuilder(customScalarAdapters)
  }
}
