/*
 * Sealed map type shared by the rewards result variant maps.
 */
package com.solveren.contracts.graphql.android.schema.type

sealed interface GamificationActionRewardsResultMap : Map<String, Any?>
