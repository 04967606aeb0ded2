/*
 * Gives the MealLoggingMethodSelectorFeatureState schema object a type descriptor and a builder
 * factory, so builder code can create a MealLoggingMethodSelectorFeatureStateBuilder from given
 * custom scalar adapters.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MealLoggingMethodSelectorFeatureState {
  companion object : BuilderFactory<MealLoggingMethodSelectorFeatureStateBuilder> {
    val type: ObjectType = ObjectType.Builder("MealLoggingMethodSelectorFeatureState").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MealLoggingMethodSelectorFeatureStateBuilder =
        MealLoggingMethodSelectorFeatureStateBuilder(customScalarAdapters)
  }
}
