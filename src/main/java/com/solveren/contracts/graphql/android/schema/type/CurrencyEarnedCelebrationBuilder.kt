/*
 * Collects the amount earned, new balance and flow type of a currency celebration and wraps them
 * as a CurrencyEarnedCelebrationMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("NAME_SHADOWING")
public class CurrencyEarnedCelebrationBuilder(
  _customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CurrencyEarnedCelebrationMap>(_customScalarAdapters) {
  init {
    this.__typename = "CurrencyEarnedCelebration"
  }

  /**
   * Each property reads and writes the __fields entry keyed by its own name through Kotlin map
   * delegation.
   */
  public var amountEarned: Int by this.__fields

  public var newBalance: Int by this.__fields

  public var flowType: CurrencyEarnedCelebrationFlowTypeMap by this.__fields

  public override fun build(): CurrencyEarnedCelebrationMap =
      CurrencyEarnedCelebrationMap(__fields = this.__fields)
}
