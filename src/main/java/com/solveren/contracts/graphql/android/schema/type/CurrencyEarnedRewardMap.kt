/*
 * Map view of reward fields that is not typed as a reward-type union member.
 */
package com.solveren.contracts.graphql.android.schema.type

public class CurrencyEarnedRewardMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
