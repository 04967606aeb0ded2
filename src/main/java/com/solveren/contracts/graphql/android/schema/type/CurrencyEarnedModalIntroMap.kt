/*
 * Presents a field map as a CurrencyEarnedModalFlowMap, delegating all Map calls to it.
 */
package com.solveren.contracts.graphql.android.schema.type

class CurrencyEarnedModalIntroMap(
  private val __fields: Map<String, Any?>
) : CurrencyEarnedModalFlowMap, Map<String, Any?> by __fields
