/*
 * Collects an optional rating through a typed property, then wraps all fields gathered by the
 * ObjectBuilder base class in an OtherInsightFeedbackMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.InsightFeedbackRating_ResponseAdapter

class OtherInsightFeedbackBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OtherInsightFeedbackMap>(customScalarAdapters) {
  /**
   * The value is kept in the builder's field map through the response adapter, and the nullable
   * wrapper accepts null.
   */
  var rating: InsightFeedbackRating? by
      BuilderProperty(InsightFeedbackRating_ResponseAdapter.nullable())

  /**
   * The map exposes the collected fields under their names.
   */
  override fun build(): OtherInsightFeedbackMap = OtherInsightFeedbackMap(this.__fields)
}
