package com.solveren.contracts.graphql.android.schema.type

/**
 * Fallback map for 'OtherInsightFeedback'
 */
class OtherInsightFeedbackMap(
  __fields: Map<String, Any?>,
) : InsightFeedbackMap, Map<String, Any?> by __fields
