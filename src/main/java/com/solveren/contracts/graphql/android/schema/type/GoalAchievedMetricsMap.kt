/*
 * Marker for map-backed values of the metrics union; it adds no members.
 */
package com.solveren.contracts.graphql.android.schema.type

interface GoalAchievedMetricsMap : Map<String, Any?>
