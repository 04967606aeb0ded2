/*
 * Builds a MealLoggingOptionCard's fields for its option, size, tags and availability, each passed
 * through its type's response adapter. The values go into __fields, which build wraps unchanged as
 * a MealLoggingOptionCardMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.list
import com.solveren.contracts.graphql.android.schema.type.adapter.MealLoggingOptionAvailability_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.MealLoggingOptionCardSize_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.MealLoggingOptionCardTag_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.MealLoggingOption_ResponseAdapter

class MealLoggingOptionCardBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<MealLoggingOptionCardMap>(customScalarAdapters) {
  /**
   * BuilderProperty takes the adapter for each field's type, so enum fields are handled by that
   * adapter rather than kept as plain Kotlin values.
   */
  var option: MealLoggingOption by BuilderProperty(MealLoggingOption_ResponseAdapter)

  var size: MealLoggingOptionCardSize by BuilderProperty(MealLoggingOptionCardSize_ResponseAdapter)

  /**
   * list() wraps the tag adapter so it applies to each element of the list.
   */
  var tags: List<MealLoggingOptionCardTag> by BuilderProperty(MealLoggingOptionCardTag_ResponseAdapter.list())

  var availability: MealLoggingOptionAvailability by BuilderProperty(MealLoggingOptionAvailability_ResponseAdapter)

  override fun build(): MealLoggingOptionCardMap = MealLoggingOptionCardMap(__fields)

  init {
    __typename = "MealLoggingOptionCard"
  }
}
