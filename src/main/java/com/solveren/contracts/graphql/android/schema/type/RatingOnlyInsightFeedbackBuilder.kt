/*
 * Builds RatingOnlyInsightFeedback maps; the typename is fixed at construction, and the one field,
 * rating, goes through a response adapter instead of being stored directly.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.InsightFeedbackRating_ResponseAdapter

class RatingOnlyInsightFeedbackBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<RatingOnlyInsightFeedbackMap>(customScalarAdapters) {
  /**
   * Unlike foundations in ProgramFoundationsBuilder, this goes through BuilderProperty with the
   * InsightFeedbackRating adapter wrapped in nullable(), so null is an accepted value.
   */
  var rating: InsightFeedbackRating? by BuilderProperty(InsightFeedbackRating_ResponseAdapter.nullable())

  init {
    __typename = "RatingOnlyInsightFeedback"
  }

  override fun build(): RatingOnlyInsightFeedbackMap = RatingOnlyInsightFeedbackMap(__fields)
}
