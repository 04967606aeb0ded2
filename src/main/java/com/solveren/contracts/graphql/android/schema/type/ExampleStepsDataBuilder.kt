/*
 * Fills a field map for an ExampleStepsData object: init presets the typename, stepData is stored
 * under its property name, and build wraps that map as the result.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class ExampleStepsDataBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<ExampleStepsDataMap>(customScalarAdapters) {
  var stepData: List<ExampleStepDataMap> by __fields

  init {
    __typename = "ExampleStepsData"
  }

  override fun build(): ExampleStepsDataMap = ExampleStepsDataMap(__fields)
}
