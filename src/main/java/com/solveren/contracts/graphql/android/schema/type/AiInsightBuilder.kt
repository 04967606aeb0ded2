/*
 * Collects AiInsight fields in the inherited __fields map, each property stored under its own
 * name; build wraps that map as an AiInsightMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

class AiInsightBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<AiInsightMap>(customScalarAdapters) {
  var id: String by __fields

  var profileImageUrl: String? by __fields

  var insightTitle: String by __fields

  var insightSubtitle: String by __fields

  var insight: String? by __fields

  /**
   * Holds already-built InsightCallToActionMap values, each made by its own builder.
   */
  var actions: List<InsightCallToActionMap> by __fields

  var ctaHeader: String? by __fields

  var feedback: InsightFeedbackMap? by __fields

  init {
    __typename = "AiInsight"
  }

  override fun build(): AiInsightMap = AiInsightMap(__fields)
}
