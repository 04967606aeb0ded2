/*
 * Map of built fields that also counts as a rewards result map.
 */
package com.solveren.contracts.graphql.android.schema.type

class GamificationActionRewardsBalanceUnchangedMap(__fields: Map<String, Any?>) :
    GamificationActionRewardsResultMap,
    Map<String, Any?> by __fields
