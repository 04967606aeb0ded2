/*
 * Read-only map for rating-only insight feedback that delegates every lookup to the given fields.
 */
package com.solveren.contracts.graphql.android.schema.type

public class RatingOnlyInsightFeedbackMap(
    __fields: Map<String, Any?>,
) : InsightFeedbackMap, Map<String, Any?> by __fields
