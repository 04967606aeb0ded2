/*
 * Marker map type for RewardsState values that adds no members to Map.
 */
package com.solveren.contracts.graphql.android.schema.type

interface RewardsStateMap : Map<String, Any?>
