/*
 * Wraps the built reward-unlocked fields as a CurrencyEarnedModalFlowMap through map delegation.
 */
package com.solveren.contracts.graphql.android.schema.type

public class CurrencyEarnedModalRewardUnlockedMap(
  __fields: Map<String, Any?>,
) : CurrencyEarnedModalFlowMap,
  Map<String, Any?> by __fields
