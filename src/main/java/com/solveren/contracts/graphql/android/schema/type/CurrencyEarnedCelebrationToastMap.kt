/*
 * Exposes built toast fields as a read-only Map that is also a
 * CurrencyEarnedCelebrationFlowTypeMap.
 */
package com.solveren.contracts.graphql.android.schema.type

public class CurrencyEarnedCelebrationToastMap(
  __fields: Map<String, Any?>,
) : CurrencyEarnedCelebrationFlowTypeMap, Map<String, Any?> by __fields
