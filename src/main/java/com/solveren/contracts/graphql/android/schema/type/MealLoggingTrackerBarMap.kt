/*
 * Marker map type for MealLoggingTrackerBar values that adds no members.
 */
package com.solveren.contracts.graphql.android.schema.type

interface MealLoggingTrackerBarMap : Map<String, Any?>
