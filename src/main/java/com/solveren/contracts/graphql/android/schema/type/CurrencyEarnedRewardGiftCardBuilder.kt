/*
 * Collects gift-card fields in the base builder's field map, and on build wraps that map as a
 * CurrencyEarnedRewardGiftCardMap.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

public class CurrencyEarnedRewardGiftCardBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CurrencyEarnedRewardGiftCardMap>(customScalarAdapters) {
  private val valueDelegate: MutableMap<String, Any?> = __fields

  /**
   * Reading this before it is assigned throws, because getValue fails on a missing key, and an
   * entry that is not a MoneyMap fails the cast.
   */
  public var value: MoneyMap
    get() = valueDelegate.getValue("value") as MoneyMap
    set(`value`) {
      valueDelegate["value"] = `value`
    }

  init {
    this.__typename = "CurrencyEarnedRewardGiftCard"
  }

  public override fun build(): CurrencyEarnedRewardGiftCardMap =
      CurrencyEarnedRewardGiftCardMap(__fields)
}
