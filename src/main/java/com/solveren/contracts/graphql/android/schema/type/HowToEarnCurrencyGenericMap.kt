/*
 * Delegates every Map call to the given fields, as a HowToEarnCurrencyTypeMap variant.
 */
package com.solveren.contracts.graphql.android.schema.type

class HowToEarnCurrencyGenericMap(
  __fields: Map<String, Any?>
) : HowToEarnCurrencyTypeMap,
    Map<String, Any?> by __fields
