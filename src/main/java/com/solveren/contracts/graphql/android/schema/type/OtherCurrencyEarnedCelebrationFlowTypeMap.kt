package com.solveren.contracts.graphql.android.schema.type

/**
 * Fallback map for 'OtherCurrencyEarnedCelebrationFlowType'
 */
class OtherCurrencyEarnedCelebrationFlowTypeMap(
  __fields: Map<String, Any?>,
) : CurrencyEarnedCelebrationFlowTypeMap, Map<String, Any?> by __fields
