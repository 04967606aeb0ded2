/*
 * Shared map type for built InsightFeedback values; because it is sealed, its implementations must
 * be in this package and module.
 */
package com.solveren.contracts.graphql.android.schema.type

sealed interface InsightFeedbackMap : Map<String, Any?>
