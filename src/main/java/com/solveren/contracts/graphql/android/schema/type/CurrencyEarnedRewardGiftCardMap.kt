/*
 * Read-only gift-card field map that counts as a reward-type union member.
 */
package com.solveren.contracts.graphql.android.schema.type

public class CurrencyEarnedRewardGiftCardMap(
  __fields: Map<String, Any?>,
) : CurrencyEarnedRewardTypeMap, Map<String, Any?> by __fields
