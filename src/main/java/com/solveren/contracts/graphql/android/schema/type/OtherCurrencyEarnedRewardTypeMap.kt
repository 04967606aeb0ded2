/*
 * Lets a plain field map serve as a CurrencyEarnedRewardTypeMap by delegating every map read to
 * it.
 */
package com.solveren.contracts.graphql.android.schema.type

class OtherCurrencyEarnedRewardTypeMap(
  __fields: Map<String, Any?>
) : CurrencyEarnedRewardTypeMap, Map<String, Any?> by __fields
