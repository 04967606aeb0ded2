/*
 * Wraps an existing field map as a CurrencyEarnedCelebrationFlowTypeMap, answering every Map read
 * from it.
 */
package com.solveren.contracts.graphql.android.schema.type

public class CurrencyEarnedCelebrationModalMap(
  __fields: Map<String, Any?>,
) : CurrencyEarnedCelebrationFlowTypeMap, Map<String, Any?> by __fields
