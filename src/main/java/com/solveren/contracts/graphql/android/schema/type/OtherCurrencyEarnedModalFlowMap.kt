package com.solveren.contracts.graphql.android.schema.type

/**
 * Fallback map for 'OtherCurrencyEarnedModalFlow'
 */
class OtherCurrencyEarnedModalFlowMap(
  __fields: Map<String, Any?>,
) : CurrencyEarnedModalFlowMap, Map<String, Any?> by __fields
