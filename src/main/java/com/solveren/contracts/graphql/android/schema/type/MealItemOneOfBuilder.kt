/*
 * Holds the two meal-item variants as nullable map-delegated fields, each stored under its
 * property name, and wraps the collected map into a MealItemOneOfMap on build.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class MealItemOneOfBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<MealItemOneOfMap>(customScalarAdapters) {
  var compositeMealItem: CompositeMealItemMap? by __fields

  var simpleMealItem: SimpleMealItemMap? by __fields

  init {
    __typename = "MealItemOneOf"
  }

  override fun build(): MealItemOneOfMap = MealItemOneOfMap(__fields)
}
