/*
 * Exposes built fields as a RewardsStateMap by delegating every Map call to them.
 */
package com.solveren.contracts.graphql.android.schema.type

class UnenrolledRewardsStateMap(
  __fields: Map<String, Any?>,
) : RewardsStateMap, Map<String, Any?> by __fields
