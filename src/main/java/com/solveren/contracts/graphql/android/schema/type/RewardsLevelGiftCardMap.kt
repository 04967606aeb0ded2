/*
 * Read-only view of built gift card fields, accepted wherever a RewardsLevelTypeMap is expected.
 */
package com.solveren.contracts.graphql.android.schema.type

class RewardsLevelGiftCardMap(
  __fields: Map<String, Any?>,
) : RewardsLevelTypeMap, Map<String, Any?> by __fields
