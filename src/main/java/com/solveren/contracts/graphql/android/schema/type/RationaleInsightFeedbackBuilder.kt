/*
 * Collects field values for a rationale feedback object and wraps them as a map.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.adapter.InsightFeedbackRating_ResponseAdapter

public class RationaleInsightFeedbackBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<RationaleInsightFeedbackMap>(customScalarAdapters) {
  /**
   * Stored through the rating enum's response adapter, made nullable, rather than as the raw enum
   * value.
   */
  public var rating: InsightFeedbackRating? by BuilderProperty(InsightFeedbackRating_ResponseAdapter.nullable())

  /**
   * Map delegation puts the string into __fields under the key "rationale" as is.
   */
  public var rationale: String? by this.__fields

  init {
    // Set at construction, so every built map carries this typename.
    this.__typename = "RationaleInsightFeedback"
  }

  /**
   * Wraps the fields gathered so far; call it after all assignments.
   */
  public override fun build(): RationaleInsightFeedbackMap = RationaleInsightFeedbackMap(this.__fields)
}
