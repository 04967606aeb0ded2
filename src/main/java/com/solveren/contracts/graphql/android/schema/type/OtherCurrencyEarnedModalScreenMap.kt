package com.solveren.contracts.graphql.android.schema.type

/**
 * Fallback map for 'OtherCurrencyEarnedModalScreen'
 */
class OtherCurrencyEarnedModalScreenMap(
  __fields: Map<String, Any?>,
) : CurrencyEarnedModalScreenMap, Map<String, Any?> by __fields
