/*
 * Names the ExampleStatusSuccess object type and creates builders for it; the companion is the
 * factory, passing the caller's scalar adapters into each new ExampleStatusSuccessBuilder.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ExampleStatusSuccess {
  companion object : BuilderFactory<com.solveren.contracts.graphql.android.schema.type.ExampleStatusSuccessBuilder> {
    /**
     * Carries only the type name; no fields or interfaces are declared on it.
     */
    val type: ObjectType =
        ObjectType.Builder("ExampleStatusSuccess").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        com.solveren.contracts.graphql.android.schema.type.ExampleStatusSuccessBuilder =
        com.solveren.contracts.graphql.android.schema.type.ExampleStatusSuccessBuilder(customScalarAdapters)
  }
}
