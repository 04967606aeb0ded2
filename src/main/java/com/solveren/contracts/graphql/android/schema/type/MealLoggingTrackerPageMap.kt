/*
 * Marker map type for MealLoggingTrackerPage values that adds no members.
 */
package com.solveren.contracts.graphql.android.schema.type

interface MealLoggingTrackerPageMap : Map<String, Any?>
