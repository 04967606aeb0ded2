/*
 * Fills the inherited field map with ExampleStepData values and wraps that map on build, tagging
 * it with its type name.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import java.time.LocalDate

class ExampleStepDataBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<com.solveren.contracts.graphql.android.schema.type.ExampleStepDataMap>(customScalarAdapters)
    {
  /**
   * Read and written through JavaLocalDateAdapter, unlike the two Int fields, which sit in the map
   * as given.
   */
  var date: LocalDate by BuilderProperty(JavaLocalDateAdapter)

  /**
   * Fields backed by the map throw if read before they are set.
   */
  var stepCount: Int by __fields

  var stepGoal: Int by __fields

  init {
    __typename = "ExampleStepData"
  }

  override fun build(): com.solveren.contracts.graphql.android.schema.type.ExampleStepDataMap =
      com.solveren.contracts.graphql.android.schema.type.ExampleStepDataMap(__fields)
}
