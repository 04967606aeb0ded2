/*
 * Wraps a string-keyed field map as a read-only map through delegation.
 */
package com.solveren.contracts.graphql.android.schema.type

class GamificationActionRewardsBalanceUpdateMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
